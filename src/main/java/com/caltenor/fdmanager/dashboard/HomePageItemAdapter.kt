/*
 * Shows a list of BankTable deposits in a RecyclerView, one data-bound row per deposit. A caller
 * builds it with the secondary constructor, which supplies a Context and a Callback, and then
 * passes data through setBankFdList. onCreateViewHolder inflates the row layout. onBindViewHolder
 * formats the amounts with the stored currency symbol and works out completed and remaining
 * periods from the issue and maturity dates against the current timestamp. It also sets a progress
 * value and sends row and details taps back to the Callback.
 */
package com.caltenor.fdmanager.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.caltenor.fdmanager.R
import com.caltenor.fdmanager.databinding.BankDetailsItemListBinding
import com.caltenor.fdmanager.roomDatabase.BankTable
import com.caltenor.fdmanager.utils.DateUtils
import com.caltenor.fdmanager.utils.Singleton

class HomePageItemAdapter() : RecyclerView.Adapter<HomePageItemAdapter.ViewHolder>() {
    var context: Context? = null
    var callback: Callback? = null
    var bankTable: ArrayList<BankTable>? = null

    /**
     * context must be set before rows are created or bound because both methods dereference it
     * with !!, so callers use this constructor rather than the empty primary one.
     */
    constructor(context: Context, callback: Callback) : this() {
        this.context = context
        this.callback = callback
        bankTable = ArrayList()
    }

    public fun setBankFdList(list: List<BankTable>) {
        // Copies into a new ArrayList so later changes to the caller's list leave the adapter's
        // data alone, then redraws every row because no diff is computed.
        this.bankTable = ArrayList(list)
        notifyDataSetChanged()
    }


    fun getItem(position: Int): BankTable = bankTable!![position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: BankDetailsItemListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.bank_details_item_list,
            parent,
            false
        )
        return ViewHolder(binding, callback, context!!)
    }

    /**
     * Reports zero rows while no list is set.
     */
    override fun getItemCount(): Int = if (bankTable != null) bankTable!!.size else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding as BankDetailsItemListBinding
        val deposit = bankTable!![position]

        binding.data = deposit
        val currencySymbol =
            Singleton.getAppPrefInstance(context!!).currencySymbol
        binding.amount.text = currencySymbol + Singleton.getNumberFormat().format(deposit.principalAmount)
        binding.maturityAmount.text = currencySymbol + Singleton.getNumberFormat().format(deposit.maturity_amount)
        binding.percentage.setText(deposit.interest_rate.toString() + "%")

        // A deposit whose issue date is still ahead shows "0" completed. Otherwise completed is
        // the difference from issue to now. For example, with issue 1000, maturity 5000 and now
        // 3000, completed is printDifference(1000, 3000).
        if (deposit.issueDate!! > DateUtils.currentTimeStamp) {
            binding.completedField.text =
                context!!.getString(
                    R.string.compleated,
                    "0"
                )
        } else {
            val period =
                DateUtils.printDifference(deposit.issueDate!!, DateUtils.currentTimeStamp)
            binding.completedField.text =
                context!!.getString(
                    R.string.compleated,
                    period.toString()
                )
        }

        // Before maturity, remaining is now-to-maturity (printDifference(3000, 5000) in the
        // example above) and completed stays visible. Once matured, remaining shows the completed
        // text and the completed field is hidden.
        if (deposit.maturityDate!! > DateUtils.currentTimeStamp) {
            val period = DateUtils.printDifference(
                DateUtils.currentTimeStamp,
                deposit.maturityDate!!
            )
            binding.remainingField.text =
                context!!.getString(
                    R.string.remaining,
                    period.toString()
                )
            binding.completedField.visibility = View.VISIBLE
        } else {
            binding.remainingField.text =
                context!!.getString(R.string.completed_text)
            binding.completedField.visibility = View.GONE
        }

        // Progress is derived from the issue and maturity dates alone. No current timestamp is
        // passed at this call.
        val progress: Int = DateUtils.getPercentage(
            deposit.issueDate!!,
            deposit.maturityDate!!
        )
        binding.progressBar.progress = progress

        // Applies the pending data-binding changes immediately, so a recycled row doesn't briefly
        // show the previous deposit's values.
        binding.executePendingBindings()


        // Listeners are reattached on each bind so a recycled row reports the deposit it now
        // shows.
        binding.llBankData.setOnClickListener {
            callback!!.onItemClick(deposit)
        }

        binding.viewDetails.setOnClickListener {
            callback?.onItemViewClick(deposit)
        }
    }


    /**
     * Holds the binding typed as ViewBinding, which onBindViewHolder casts back to
     * BankDetailsItemListBinding.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        var binding: ViewBinding
        var callback: Callback? = null
        var context: Context

        constructor(binder: ViewBinding, callback: Callback?, context: Context) : super(binder.root) {
            this.binding = binder
            this.callback = callback
            this.context = context
        }
    }

    interface Callback {
        fun onItemClick(bankTable: BankTable)
        fun onItemViewClick(bankTable: BankTable)
    }
}
