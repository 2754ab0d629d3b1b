/*
 * Adds, edits or shows one fixed deposit held as a BankTable row, using a form built from a
 * data-binding layout. onCreateView inflates the form, attaches live validators and date pickers,
 * then onViewCreated reads the "isEdit", "isDetailsViews" and "index" arguments and, for an
 * existing deposit, fills the fields from MainViewModel. calIssueDate and calMaturityDate are
 * shared by the pickers, onViewCreated, onRenewClicked and onSaveClicked, and hold the dates that
 * are actually saved, while the text fields only show them. onSaveClicked validates, computes
 * simple interest from the month count and then inserts or updates through the view model,
 * reschedules the notification and syncs the database to Google Drive.
 */
package com.caltenor.fdmanager.dashboard

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.caltenor.fdmanager.MixPanelUtils
import com.caltenor.fdmanager.R
import com.caltenor.fdmanager.backup.restore.GoogleDriveService
import com.caltenor.fdmanager.databinding.FragmentAddFDServiceBinding
import com.caltenor.fdmanager.roomDatabase.BankTable
import com.caltenor.fdmanager.utils.DateUtils
import com.caltenor.fdmanager.utils.Singleton
import com.caltenor.fdmanager.utils.Utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * bankTable is lateinit and only assigned in onViewCreated when editing or viewing details, so
 * onDeleteClicked and onRenewClicked, which read it, only work in those modes.
 */
class AddUpdateFDServiceFragment : Fragment() {
    lateinit var binding: FragmentAddFDServiceBinding
    /**
     * Both calendars start at the current moment; a new deposit saved without opening the issue
     * picker uses today as its issue date, matching the default text set in onCreateView.
     */
    var calIssueDate = Calendar.getInstance()
    var calMaturityDate = Calendar.getInstance()
    var isEdit = false
    lateinit var bankTable: BankTable
    var isDetailsViews = false
    var mainViewModel: MainViewModel? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_f_d_service, container, false)
        // The layout's activity variable holds this fragment, giving the layout access to its
        // public handlers such as onSaveClicked, onDeleteClicked and onRenewClicked.
        binding.activity = this
        // Each watcher re-runs its field's validator after every change, so an error appears or
        // clears while typing, including when onViewCreated fills the fields with setText.
        binding.bankNameField.addTextChangedListener(ValidationTextWatcher(binding.bankNameField))
        binding.principleAmountField.addTextChangedListener(
            ValidationTextWatcher(
                binding.principleAmountField
            )
        )
        binding.maturityAmountField.addTextChangedListener(
            ValidationTextWatcher(
                binding.maturityAmountField
            )
        )
        binding.interestRateField.addTextChangedListener(
            ValidationTextWatcher(
                binding.interestRateField
            )
        )
        binding.issueDateField.setText(
            SimpleDateFormat("dd-MMM-yy", Locale.US).format(System.currentTimeMillis())
        )
        // The picker reports a zero-based month, which Calendar.MONTH also uses, so the value is
        // stored unchanged before the field is refreshed from the calendar.
        val dateIssueDate = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            calIssueDate[Calendar.YEAR] = year
            calIssueDate[Calendar.MONTH] = monthOfYear
            calIssueDate[Calendar.DAY_OF_MONTH] = dayOfMonth
            val myFormat = "dd-MMM-yy"
            val sdf = SimpleDateFormat(myFormat, Locale.US)
            binding.issueDateField.setText(sdf.format(calIssueDate.time))
        }
        val dateMaturityDate = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            calMaturityDate[Calendar.YEAR] = year
            calMaturityDate[Calendar.MONTH] = monthOfYear
            calMaturityDate[Calendar.DAY_OF_MONTH] = dayOfMonth
            val myFormat = "dd-MMM-yy"
            val sdf = SimpleDateFormat(myFormat, Locale.US)
            binding.maturityDateField.setText(sdf.format(calMaturityDate.time))
        }
        binding.issueDateField.setOnClickListener {
            // The locale is switched before each picker opens so the dialog follows the same
            // English setting as the "dd-MMM-yy" text written with Locale.US.
            Utils.setLocaleEnglish(requireContext())
            val datePickerDialog =
                DatePickerDialog(
                    context!!,
                    dateIssueDate,
                    calIssueDate[Calendar.YEAR],
                    calIssueDate[Calendar.MONTH],
                    calIssueDate[Calendar.DAY_OF_MONTH]
                )
            // The issue picker is capped at DateUtils.currentTime; the maturity picker below has
            // no cap.
            datePickerDialog.datePicker.maxDate = DateUtils.currentTime
            datePickerDialog.show()
        }
        binding.maturityDateField.setOnClickListener {
            Utils.setLocaleEnglish(requireContext())
            DatePickerDialog(
                context!!,
                dateMaturityDate,
                calMaturityDate[Calendar.YEAR],
                calMaturityDate[Calendar.MONTH],
                calMaturityDate[Calendar.DAY_OF_MONTH]
            ).show()
        }
        setBankNameAdapter()
        return binding.root
    }

    /**
     * Counts months from the calendar year and month fields, then adds one when the end
     * day-of-month has reached the start day. Jan 15 to Apr 15 gives 3 + 1 = 4, Jan 15 to Apr 10
     * gives 3, and two equal dates give 1. The dates are swapped first, so argument order does not
     * matter and the result is never negative.
     */
    fun getMonthsBetweenDates(startDate: Date, endDate: Date): Int {
        var startDate = startDate
        var endDate = endDate
        if (startDate.time > endDate.time) {
            val date = endDate
            endDate = startDate
            startDate = date
        }
        val startCal = Calendar.getInstance()
        startCal.time = startDate
        val endCal = Calendar.getInstance()
        endCal.time = endDate
        var monthsBetween: Int = (endCal.get(Calendar.YEAR) - startCal
            .get(Calendar.YEAR)) * 12
        monthsBetween += endCal.get(Calendar.MONTH) - startCal
            .get(Calendar.MONTH)
        return if (endCal.get(Calendar.DAY_OF_MONTH) >= startCal
                .get(Calendar.DAY_OF_MONTH)
        ) monthsBetween + 1 else monthsBetween
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertions mean the fragment must be created with an arguments bundle; a
        // missing key reads as false or 0.
        isEdit = arguments!!.getBoolean("isEdit")
        isDetailsViews = arguments!!.getBoolean("isDetailsViews")
        // The view model is scoped to this fragment, so getFD, insertBankData, updateBankData and
        // deleteFD all go through this instance.
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_layout,
            resources.getStringArray(R.array.deposit_type)
        )
        binding.depositType.adapter = adapter
        // The listener does nothing; the chosen deposit type is read from selectedItem only when
        // saving.
        binding.depositType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        if (isEdit || isDetailsViews) {
            val index = arguments!!.getInt("index")
            // index locates the deposit in the view model; when editing or viewing details, a null
            // result fails here with a NullPointerException.
            bankTable = mainViewModel?.getFD(index)!!
            binding.bankNameField.setText(bankTable.bank_name)
            val accountNo = bankTable.account_number
            binding.accountNoField.setText(if (accountNo == null) "" else accountNo)
            var principalAmount = Singleton.getNumberFormat().format(
                bankTable.principalAmount
            )
            if (principalAmount.contains(",")) {
                principalAmount = principalAmount.replace(",", "")
            }
            binding.principleAmountField.setText(principalAmount)
            var maturity_amount = Singleton.getNumberFormat().format(
                bankTable.maturity_amount
            )
            if (maturity_amount.contains(",")) {
                maturity_amount = maturity_amount.replace(",", "")
            }
            binding.maturityAmountField.setText(maturity_amount)
            binding.interestRateField.setText(bankTable.interest_rate.toString())
            binding.issueDateField.setText(bankTable.issueDateFormatted)
            binding.maturityDateField.setText(bankTable.maturityDateFormatted)
            // getPosition returns -1 when the stored type is not in the deposit_type array.
            val spinnerPosition = adapter.getPosition(bankTable.deposit_type)
            binding.depositType.setSelection(spinnerPosition)
            binding.deleteButton.visibility = View.VISIBLE
            // Renew is only offered when the stored maturity timestamp is earlier than
            // DateUtils.currentTimeStamp.
            if (bankTable.maturityDate!!.toLong() < DateUtils.currentTimeStamp) {
                binding.renewButton.visibility = View.VISIBLE
            }
            // Stored dates are whole seconds, so they are multiplied by 1000 to load the
            // calendars; onSaveClicked divides by 1000 to store them again.
            calIssueDate.timeInMillis = bankTable.issueDate!!.toLong() * 1000
            calMaturityDate.timeInMillis = bankTable.maturityDate!!.toLong() * 1000
            // Details mode shows the same form read-only: every input is disabled and every action
            // button is hidden, overriding the delete and renew visibility set above.
            if (isDetailsViews) {
                binding.bankNameField.isEnabled = false
                binding.accountNoField.isEnabled = false
                binding.principleAmountField.isEnabled = false
                binding.maturityAmountField.isEnabled = false
                binding.interestRateField.isEnabled = false
                binding.issueDateField.isEnabled = false
                binding.maturityDateField.isEnabled = false
                binding.depositType.isEnabled = false
                binding.deleteButton.visibility = View.GONE
                binding.btnSubmit.visibility = View.GONE
                binding.enterYourDetails.visibility = View.GONE
                binding.renewButton.visibility = View.GONE
            }
        }
    }

    fun setBankNameAdapter() {
        // Suggestions from the bank_name array appear after one typed character.
        binding.bankNameField.threshold = 1
        val stringArrayAdapter = ArrayAdapter(
            requireContext(), androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
            resources.getStringArray(R.array.bank_name)
        )
        binding.bankNameField.setAdapter(stringArrayAdapter)
        binding.bankNameField.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val inputMethodManager = activity?.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                // Hide the soft keyboard
                inputMethodManager.hideSoftInputFromWindow(binding.bankNameField.windowToken, 0)
                // Setting the text then moving the cursor to its end leaves the chosen name ready
                // for further editing; the setText also triggers the bank name validator.
                binding.bankNameField.setText(stringArrayAdapter.getItem(position))
                binding.bankNameField.setSelection(binding.bankNameField.text.length)
            }
    }

    fun onBackPressed() {
        activity?.onBackPressed()
    }

    /**
     * Validators run in a fixed order and stop at the first failure, so only the first invalid
     * field shows its error and receives focus. The numeric validators check only for empty text.
     */
    fun onSaveClicked() {
        if (!bankName()) {
            return
        }
        if (!principleAmount()) {
            return
        }
        if (!maturityAmount()) {
            return
        }
        if (!annualInterestRate()) {
            return
        }
        if (binding.maturityDateField.text?.trim().toString().isEmpty()) {
            binding.maturityDateLayout.error = getString(R.string.maturity_date_error)
            return
        }
        binding.interestRateLayout.isErrorEnabled = false
        // DateUtils.checkDate compares the displayed issue and maturity texts, not the calendars;
        // on failure the shared dateValidation view shows the message and nothing is saved.
        if (!DateUtils.checkDate(
                binding.issueDateField.text.toString(),
                binding.maturityDateField.text.toString()
            )
        ) {
            binding.dateValidation.visibility = View.VISIBLE
            binding.dateValidation.text = getString(R.string.maturity_issue_error)
            return
        }
        binding.dateValidation.visibility = View.GONE
        val sdf = SimpleDateFormat("dd MMM yy", Locale.US)

        // Each date goes through a seconds value, DateUtils.getDate and a "dd MMM yy" parse, so
        // the month count is taken from these re-parsed dates rather than directly from the
        // calendars.
        val strIssueDate = DateUtils.getDate((calIssueDate.timeInMillis / 1000).toInt())
        val issueDate: Date = sdf.parse(strIssueDate)

        val strMaturityDate = DateUtils.getDate((calMaturityDate.timeInMillis / 1000).toInt())

        val maturityDate: Date = sdf.parse(strMaturityDate)
        val monthsDifferent = getMonthsBetweenDates(issueDate, maturityDate)
        println("MonthsDifferent==> $monthsDifferent")
        // Simple interest for the whole term: principal times annual percent times months over
        // 1200. For 10000 at 6 over 12 months: 10000 * 6 * 12 / 1200 = 600.
        val interest = binding.principleAmountField.text?.trim()
            .toString().toDouble() * binding.interestRateField.text?.trim()
            .toString().toDouble() * monthsDifferent / 1200
        // An edit changes the loaded row in place, and the alarm for its id is cancelled before
        // notificationPoint schedules one from the new values.
        if (isEdit) {
            bankTable.issueDate = (calIssueDate.timeInMillis / 1000).toInt()
            bankTable.maturityDate = (calMaturityDate.timeInMillis / 1000).toInt()
            bankTable.interest_rate = binding.interestRateField.text?.trim()
                .toString().toDouble()
            bankTable.principalAmount = binding.principleAmountField.text?.trim()
                .toString().toDouble()
            bankTable.interest = interest
            bankTable.bank_name = binding.bankNameField.text.trim().toString()
            bankTable.account_number = binding.accountNoField.text?.trim()
                .toString()
            bankTable.maturity_amount = binding.maturityAmountField.text?.trim()
                .toString().toDouble()
            bankTable.deposit_type = binding.depositType.selectedItem.toString()
            mainViewModel?.updateBankData(bankTable)
            Utils.cancelAlarm(requireContext(), bankTable.id)
            Utils.notificationPoint(requireContext(), bankTable)
            MixPanelUtils.track(requireContext(), "AddUpdateFDService", "Tap", "Update FD")
            GoogleDriveService.updateDriveDb(requireContext())
            Toast.makeText(context, R.string.update_success, Toast.LENGTH_SHORT).show()
        } else {
            // The first constructor argument is DateUtils.currentTimeStamp, followed by the issue
            // and maturity dates in seconds.
            val insertObj = BankTable(
                DateUtils.currentTimeStamp,
                (calIssueDate.timeInMillis / 1000).toInt(),
                (calMaturityDate.timeInMillis / 1000).toInt(),
                binding.interestRateField.text?.trim()
                    .toString().toDouble(),
                binding.principleAmountField.text?.trim()
                    .toString().toDouble(),
                interest,
                binding.maturityAmountField.text?.trim()
                    .toString().toDouble(),
                binding.bankNameField.text.trim().toString(),
                binding.accountNoField.text?.trim()
                    .toString(),
                binding.depositType.selectedItem.toString()
            )
            // The row id is only known after insertion, so it is copied into insertObj before
            // scheduling; with no view model the insert and notification are both skipped.
            val insertionId = mainViewModel?.insertBankData(insertObj)
            println("insertionId==> $insertionId")
            if (insertionId != null) {
                insertObj.id = insertionId.toInt()
                Utils.notificationPoint(requireContext(), insertObj)
            }
            MixPanelUtils.track(requireContext(), "AddUpdateFDService", "Tap", "Save FD")
            GoogleDriveService.updateDriveDb(requireContext())
            Toast.makeText(context, R.string.saved_success, Toast.LENGTH_SHORT).show()
        }
        // After either path the fragment leaves through the activity's back handling, which also
        // runs when the form is shown for a new deposit.
        activity?.onBackPressed()
    }

    /**
     * Nothing is deleted until the user confirms; "no" just cancels the dialog.
     */
    fun onDeleteClicked() {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(getString(R.string.sure_to_delete))
        // Cleanup mirrors onSaveClicked: delete the row, cancel its alarm, track the event, sync
        // to Drive, then leave the screen.
        builder.setPositiveButton(R.string.yes) { dialog, which ->
            mainViewModel?.deleteFD(bankTable)
            Utils.cancelAlarm(requireContext(), bankTable.id)
            MixPanelUtils.track(requireContext(), "AddUpdateFDService", "Tap", "Delete FD")
            GoogleDriveService.updateDriveDb(requireContext())
            Toast.makeText(context, R.string.delete_success, Toast.LENGTH_SHORT).show()
            activity?.onBackPressed()
        }
        builder.setNegativeButton(R.string.no) { dialog, which -> dialog.cancel() }
        builder.show()
    }

    /**
     * Renewing turns the matured deposit into the start of a new term in the same form. The old
     * maturity date becomes the issue date and the old maturity amount becomes the principal. With
     * isEdit true, saving then updates the existing row instead of adding a new one.
     */
    fun onRenewClicked() {
        MixPanelUtils.track(requireContext(), "AddUpdateFDService", "Tap", "Renew")
        binding.renewButton.visibility = View.GONE
        binding.deleteButton.visibility = View.VISIBLE
        binding.btnSubmit.visibility = View.VISIBLE
        binding.issueDateField.setText(bankTable.maturityDateFormatted)
        // calIssueDate must follow the new issue text because onSaveClicked stores the calendar,
        // not the text.
        calIssueDate.timeInMillis = calMaturityDate.timeInMillis
        var principalAmount = Singleton.getNumberFormat().format(bankTable.maturity_amount)
        if (principalAmount.contains(",")) {
            principalAmount = principalAmount.replace(",", "")
        }
        binding.principleAmountField.setText(principalAmount)
        // With the maturity date cleared, onSaveClicked refuses to save until a new date is
        // picked, and picking it also updates calMaturityDate.
        binding.maturityDateField.setText("")
        binding.maturityAmountField.setText("")
        // The cleared maturity amount would otherwise show its validator's empty-field error at
        // once, since setText triggers the watcher.
        binding.maturityAmountLayout.isErrorEnabled = false
    }

    /**
     * Once the field gains focus, the window's soft input mode is set so the keyboard is shown for
     * the user to fix the value.
     */
    private fun requestFocus(view: View) {
        if (view.requestFocus()) {
            if (activity != null) {
                val window = requireActivity().window
                window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                )
            }
        }
    }

    /**
     * Returns false for a blank name or one shorter than three characters, showing the matching
     * error; otherwise clears the error and returns true.
     */
    fun bankName(): Boolean {
        if (binding.bankNameField.text.toString().trim().isEmpty()) {
            binding.bankNameLayout.error = getString(R.string.bank_name_error)
            requestFocus(binding.bankNameField)
            return false
        } else if (binding.bankNameField.text.toString().length < 3) {
            binding.bankNameLayout.error = getString(R.string.invalid_bank_name)
            requestFocus(binding.bankNameField)
            return false
        } else {
            binding.bankNameLayout.isErrorEnabled = false
        }
        return true
    }

    /**
     * principleAmount, maturityAmount and annualInterestRate follow one pattern: blank text sets
     * the layout error and requests focus, anything else clears the error.
     */
    fun principleAmount(): Boolean {
        if (binding.principleAmountField.text.toString().trim().isEmpty()) {
            binding.principleAmountLayout.error = getString(R.string.principle_amount_error)
            requestFocus(binding.principleAmountField)
            return false
        } else {
            binding.principleAmountLayout.isErrorEnabled = false
        }
        return true
    }

    fun maturityAmount(): Boolean {
        if (binding.maturityAmountField.text.toString().trim().isEmpty()) {
            binding.maturityAmountLayout.error = getString(R.string.maturity_amount_error)
            requestFocus(binding.maturityAmountField)
            return false
        } else {
            binding.maturityAmountLayout.isErrorEnabled = false
        }
        return true
    }

    fun annualInterestRate(): Boolean {
        if (binding.interestRateField.text.toString().trim().isEmpty()) {
            binding.interestRateLayout.error = getString(R.string.annual_interest_error)
            requestFocus(binding.interestRateField)
            return false
        } else {
            binding.interestRateLayout.isErrorEnabled = false
        }
        return true
    }

    /**
     * One watcher class serves all four validated fields by switching on the watched view's id; a
     * view with any other id changes nothing.
     */
    inner class ValidationTextWatcher constructor(val view: View) :
        TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            when (view.id) {
                R.id.bankNameField -> {
                    bankName()
                }
                R.id.principleAmountField -> {
                    principleAmount()
                }
                R.id.maturityAmountField -> {
                    maturityAmount()
                }
                R.id.interestRateField -> {
                    annualInterestRate()
                }
            }
        }
    }
}
