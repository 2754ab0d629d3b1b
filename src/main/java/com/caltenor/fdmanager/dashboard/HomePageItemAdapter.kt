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

/**
 * Shows one BankTable per row; create it with the two-argument constructor, because creating and
 * binding rows both need context.
 */
class HomePageItemAdapter() : RecyclerView.Adapter<HomePageItemAdapter.ViewHolder>() {
    var context: Context? = null
    var callback: Callback? = null
    var bankTable: ArrayList<BankTable>? = null

    constructor(context: Context, callback: Callback) : this() {
        this.context = context
        this.callback = callback
        bankTable = ArrayList()
    }

    public fun setBankFdList(list: List<BankTable>) {
        // Copies the list, so later edits to the caller's list are not seen until it is passed
        // again; every row is then redrawn.
        this.bankTable = ArrayList(list)
        notifyDataSetChanged()
    }


    /**
     * position must be below getItemCount().
     */
    fun getCompany(position: Int): BankTable = bankTable!![position]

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
     * A null list counts as no rows.
     */
    override fun getItemCount(): Int = if ((bankTable != null)) bankTable!!.size else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding as BankDetailsItemListBinding
        val task = bankTable!![position]

        binding.data = task
        val curntSymbol =
            Singleton.getAppPrefInstance(context!!).currencySymbol
        binding.amount.text = curntSymbol + Singleton.getNumberFormat().format(task.principalAmount)
        binding.maturityAmount.text = curntSymbol + Singleton.getNumberFormat().format(task.maturity_amount)
        binding.percentage.setText(task.interest_rate.toString() + "%")

        // Issue date not reached yet, so 0 is shown instead of a period measured from a date still
        // ahead.
        if (task.issueDate!! > DateUtils.currentTimeStamp) {
            binding.completedField.text =
                context!!.getString(
                    R.string.compleated,
                    "0"
                )
        } else {
            val peroid =
                DateUtils.printDifference(task.issueDate!!, DateUtils.currentTimeStamp)
            binding.completedField.text =
                context!!.getString(
                    R.string.compleated,
                    peroid.toString()
                )
        }

        // Before maturity the remaining period shows beside the completed one; once matured, only
        // the completed text is left.
        if (task.maturityDate!! > DateUtils.currentTimeStamp) {
            val peroid = DateUtils.printDifference(
                DateUtils.currentTimeStamp,
                task.maturityDate!!
            )
            binding.remainingField.text =
                context!!.getString(
                    R.string.remaining,
                    peroid.toString()
                )
            binding.completedField.visibility = View.VISIBLE
        } else {
            binding.remainingField.text =
                context!!.getString(R.string.completed_text)
            binding.completedField.visibility = View.GONE
        }

        val progress: Int = DateUtils.getPercentage(
            task.issueDate!!.toInt(),
            task.maturityDate!!.toInt()
        )
        binding.progressBar.progress = progress

        // Applies binding.data now, so a recycled row does not briefly keep the previous item's
        // values.
        binding.executePendingBindings()


        // A callback is required for this click, unlike viewDetails, which does nothing without
        // one.
        binding.llBankData.setOnClickListener {
            callback!!.onItemClick(task)
        }

        binding.viewDetails.setOnClickListener {
            callback?.onItemViewClick(task)
        }
    }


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
        fun onItemClick(position: BankTable)
        fun onItemViewClick(position: BankTable)
    }
}
