/*
 * Drives MainActivity and its add and update form as a user would, through views, popup menus,
 * date pickers and dialogs, then checks the screen, the rows the DAO reads back and the alarms
 * Robolectric records from AlarmManager. setUp makes a fresh install with the ₹ symbol and
 * onboarding done, builds the dashboard, keeps any dialog shown on that first open and dismisses
 * every dialog. addDeposit fills the form field by field and submits, and list checks go through
 * waitForRows because the rows and totals arrive after the insert rather than with it. The tall
 * h1600dp screen keeps every row laid out, since rows() reads only attached children.
 */
package com.caltenor.fdmanager

import android.Manifest
import android.app.AlarmManager
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.caltenor.fdmanager.dashboard.MainActivity
import com.caltenor.fdmanager.roomDatabase.BankTable
import com.caltenor.fdmanager.roomDatabase.FDManagerDao
import com.caltenor.fdmanager.roomDatabase.FDManagerRepository
import com.caltenor.fdmanager.utils.DateUtils
import com.caltenor.fdmanager.utils.Singleton
import com.google.android.material.textfield.TextInputLayout
import com.renvoria.roomDatabase.FDManagerRoomDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The dashboard's deposits, driven through MainActivity and its form. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class DepositsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val pref get() = Singleton.getAppPrefInstance(app)
    private lateinit var main: MainActivity
    private var permissionDialog: AlertDialog? = null
    /**
     * A getter, so every read reflects the alarms scheduled up to that moment.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
    /**
     * Reads rows by id straight from the database; ids start at 1 in insertion order.
     */
    private val dao get() = FDManagerRoomDatabase.getDatabase(app)!!.fdManagerDao()

    @Before
    fun setUp() {
        freshInstall()
        pref.currencySymbol = "₹"
        pref.isOnBoardingDone = true
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Taken before the dialogs are dismissed; null when the first open showed none, and a
        // dialog of another type would fail the cast.
        permissionDialog = ShadowDialog.getLatestDialog() as AlertDialog?
        dismissDialogs()
    }

    private fun dismissDialogs() {
        // Dismissing hides them; reset() also clears Robolectric's record so getLatestDialog()
        // later sees only new dialogs.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        ShadowDialog.reset()
    }

    private fun <T : View> view(id: Int): T = main.findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun type(id: Int, value: String) = view<EditText>(id).setText(value)
    /**
     * Null when the layout shows no error.
     */
    private fun error(id: Int) = view<TextInputLayout>(id).error?.toString()
    private val recycler get() = view<RecyclerView>(R.id.homeRecycler)
    /**
     * Only laid-out children are read, so the order is what the screen shows.
     */
    private fun rows() = (0 until recycler.childCount).map {
        recycler.getChildAt(it).findViewById<TextView>(R.id.bankName).text.toString()
    }

    private fun daysFromNow(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }

    /**
     * The click opens the field's DatePickerDialog; Calendar months and updateDate both count from
     * 0, so no shift is needed.
     */
    private fun pickDate(field: Int, date: Calendar) {
        view<View>(field).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * With no issue date given, the form's own issue date stands.
     */
    private fun addDeposit(bank: String, principal: String, maturityAmount: String, rate: String,
                           maturity: Calendar, issue: Calendar? = null) {
        view<View>(R.id.addFD).performClick()
        idle()
        type(R.id.bankNameField, bank)
        type(R.id.principleAmountField, principal)
        type(R.id.maturityAmountField, maturityAmount)
        type(R.id.interestRateField, rate)
        if (issue != null) pickDate(R.id.issueDateField, issue)
        pickDate(R.id.maturityDateField, maturity)
        view<View>(R.id.btnSubmit).performClick()
        idle()
    }


    private fun waitForRows(count: Int) {
        // Both counts must agree: the adapter has the data and the RecyclerView has laid out that
        // many rows.
        waitUntil { recycler.adapter!!.itemCount == count && recycler.childCount == count }
        assertEquals(count, recycler.childCount)
    }

    /**
     * The row body opens the editable form; the eye icon opens it read-only.
     */
    private fun openRow(index: Int, viewOnly: Boolean = false) {
        val row = recycler.getChildAt(index)
        row.findViewById<View>(if (viewOnly) R.id.viewDetails else R.id.llBankData).performClick()
        idle()
    }

    @Test
    fun emptyDashboardShowsTheEmptyViewAndAGreeting() {
        // Any of the four greetings passes; which one shows is not fixed by the test.
        waitUntil { view<View>(R.id.emptyView).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view<View>(R.id.viewAddFirstEntry).visibility)
        assertEquals(View.GONE, view<View>(R.id.cardTotalView).visibility)
        val greetings = listOf(R.string.good_morning, R.string.good_noon, R.string.good_evening, R.string.good_welcome)
        assertTrue(text(R.id.textViewStatus) in greetings.map { app.getString(it) })
    }

    @Test
    fun twoAddedDepositsAreListedWithTotalsInTheStoredCurrency() {
        addDeposit("Axis Bank", "10000", "10650", "6", daysFromNow(365))
        addDeposit("Canara Bank", "20000", "21500", "7.5", daysFromNow(200))
        waitForRows(2)
        assertEquals(View.VISIBLE, view<View>(R.id.cardTotalView).visibility)
        assertEquals(View.GONE, view<View>(R.id.emptyView).visibility)
        assertEquals("2", text(R.id.totalFDS))
        // 10000 + 20000 = 30,000.00 and 10650 + 21500 = 32,150.00, grouped and prefixed with the
        // stored symbol.
        waitUntil { text(R.id.totalPrincipalAmt) == "₹30,000.00" }
        assertEquals("₹30,000.00", text(R.id.totalPrincipalAmt))
        assertEquals("₹32,150.00", text(R.id.totalMaturityAmt))
        // Row 1 is the second insert, Canara Bank, whose maturity 200 days out shows as 200
        // remaining.
        val row = recycler.getChildAt(1)
        assertEquals("Canara Bank", row.findViewById<TextView>(R.id.bankName).text.toString())
        assertEquals("₹20,000.00", row.findViewById<TextView>(R.id.amount).text.toString())
        assertEquals("₹21,500.00", row.findViewById<TextView>(R.id.maturityAmount).text.toString())
        assertEquals("7.5%", row.findViewById<TextView>(R.id.percentage).text.toString())
        assertEquals(app.getString(R.string.remaining, "200"),
            row.findViewById<TextView>(R.id.remainingField).text.toString())
    }

    @Test
    fun eachSortOrdersTheList() {
        // Issue dates −10, −20, −30 days, maturities 200, 100, 300 days and maturity amounts
        // 10000, 30000, 20000 give a different order for each sort: oldest issue first, nearest
        // maturity first, smallest maturity amount first.
        addDeposit("Zeta Bank", "5000", "10000", "5", daysFromNow(200), daysFromNow(-10))
        addDeposit("Yes Bank", "20000", "30000", "7", daysFromNow(100), daysFromNow(-20))
        addDeposit("Axis Bank", "10000", "20000", "6", daysFromNow(300), daysFromNow(-30))
        waitForRows(3)
        assertEquals(listOf("Zeta Bank", "Yes Bank", "Axis Bank"), rows())
        fun sortBy(item: Int): List<String> {
            view<View>(R.id.shortBy).performClick()
            ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(item, 0)
            waitForRows(3)
            return rows()
        }
        assertEquals(listOf("Axis Bank", "Yes Bank", "Zeta Bank"), sortBy(R.id.issueDateMenu))
        assertEquals(listOf("Yes Bank", "Zeta Bank", "Axis Bank"), sortBy(R.id.maturityDateMenu))
        assertEquals(listOf("Zeta Bank", "Axis Bank", "Yes Bank"), sortBy(R.id.maturityAmountMenu))

        // a list asked for before the sort, as on a currency change, no longer reaches the screen
        val repository = main.mainViewModel!!.fdManagerRepo!!
        val earlier = MutableLiveData<List<BankTable>>()
        val queries = repository.fdManagerDao!!
        repository.fdManagerDao = object : FDManagerDao by queries { override fun getBankItems() = earlier }
        main.fetchHomePageData("All")
        assertEquals(listOf("Yes Bank", "Zeta Bank", "Axis Bank"), sortBy(R.id.maturityDateMenu))
        // The late one-row answer must leave the sorted three rows in place.
        earlier.value = listOf(dao.getBankFD(1))
        waitForRows(3)
        assertEquals(listOf("Yes Bank", "Zeta Bank", "Axis Bank"), rows())
    }

    @Test
    fun addSavesTheComputedInterestSchedulesTheReminderAndReturnsToTheList() {
        addDeposit("Axis Bank", "10000", "10650", "6", daysFromNow(365))
        // After a save the form closes: the add button is back and the fragment tagged
        // TAG_FRAGMENT is gone.
        assertEquals(app.getString(R.string.saved_success), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, view<View>(R.id.addFD).visibility)
        assertNull(main.supportFragmentManager.findFragmentByTag("TAG_FRAGMENT"))
        val saved = dao.getBankFD(1)
        // issue today, maturity a year on: 13 months counted inclusively, 10000 * 6 * 13 / 1200
        assertEquals(650.0, saved.interest!!, 0.001)
        // One alarm per deposit, at 09:30 local time, whose PendingIntent carries the row id 1 as
        // notification_table_id.
        assertEquals(1, alarms.size)
        val reminder = Calendar.getInstance().apply { timeInMillis = alarms[0].triggerAtTime }
        assertEquals(9, reminder[Calendar.HOUR_OF_DAY])
        assertEquals(30, reminder[Calendar.MINUTE])
        assertEquals(1, shadowOf(alarms[0].operation).savedIntent.getIntExtra("notification_table_id", 0))
    }

    @Test
    fun eachFormCheckStopsTheSaveWithItsMessage() {
        // Each tap stops at the first failing check: empty bank name, then "AB" as too short, then
        // principal, maturity amount, rate and maturity date in turn, and only then the date
        // order.
        view<View>(R.id.addFD).performClick()
        idle()
        val submit = view<View>(R.id.btnSubmit)
        submit.performClick()
        assertEquals(app.getString(R.string.bank_name_error), error(R.id.bankNameLayout))
        type(R.id.bankNameField, "AB")
        submit.performClick()
        assertEquals(app.getString(R.string.invalid_bank_name), error(R.id.bankNameLayout))
        type(R.id.bankNameField, "ABC Bank")
        submit.performClick()
        assertNull(error(R.id.bankNameLayout))
        assertEquals(app.getString(R.string.principle_amount_error), error(R.id.principleAmountLayout))
        type(R.id.principleAmountField, "1000")
        submit.performClick()
        assertEquals(app.getString(R.string.maturity_amount_error), error(R.id.maturityAmountLayout))
        type(R.id.maturityAmountField, "1100")
        submit.performClick()
        assertEquals(app.getString(R.string.annual_interest_error), error(R.id.interestRateLayout))
        type(R.id.interestRateField, "5")
        submit.performClick()
        assertEquals(app.getString(R.string.maturity_date_error), error(R.id.maturityDateLayout))
        // A maturity of today, with no issue date picked, fails the issue-before-maturity check:
        // the message shows and no row 1 exists yet.
        pickDate(R.id.maturityDateField, daysFromNow(0))
        submit.performClick()
        assertEquals(View.VISIBLE, view<View>(R.id.dateValidation).visibility)
        assertEquals(app.getString(R.string.maturity_issue_error), text(R.id.dateValidation))
        assertNull(dao.getBankFD(1))
        pickDate(R.id.maturityDateField, daysFromNow(1))
        submit.performClick()
        idle()
        assertEquals("ABC Bank", dao.getBankFD(1).bank_name)
    }

    @Test
    fun tappingARowEditsItAndReschedulesItsReminder() {
        addDeposit("Axis Bank", "10000", "10650", "6", daysFromNow(365))
        waitForRows(1)
        openRow(0)
        assertEquals("Axis Bank", text(R.id.bankNameField))
        // Stored amounts come back with two decimals.
        assertEquals("10000.00", text(R.id.principleAmountField))
        assertEquals("10650.00", text(R.id.maturityAmountField))
        assertEquals(View.VISIBLE, view<View>(R.id.deleteButton).visibility)
        type(R.id.principleAmountField, "12000")
        val newMaturity = daysFromNow(100)
        pickDate(R.id.maturityDateField, newMaturity)
        view<View>(R.id.btnSubmit).performClick()
        idle()
        assertEquals(app.getString(R.string.update_success), ShadowToast.getTextOfLatestToast())
        assertEquals(12000.0, dao.getBankFD(1).principalAmount!!, 0.001)
        waitUntil { text(R.id.totalPrincipalAmt) == "₹12,000.00" }
        assertEquals("₹12,000.00", text(R.id.totalPrincipalAmt))
        // Still one alarm: the update replaced the reminder rather than adding one.
        assertEquals(1, alarms.size)
        val reminder = Calendar.getInstance().apply { timeInMillis = alarms[0].triggerAtTime }
        // Only the day of the year is compared, on the new maturity day.
        assertEquals(newMaturity[Calendar.DAY_OF_YEAR], reminder[Calendar.DAY_OF_YEAR])
    }

    @Test
    fun theEyeIconShowsTheDepositReadOnly() {
        addDeposit("Axis Bank", "10000", "10650", "6", daysFromNow(365))
        waitForRows(1)
        openRow(0, viewOnly = true)
        assertEquals("Axis Bank", text(R.id.bankNameField))
        // Read-only mode disables the fields and hides submit, delete and renew.
        for (field in listOf(R.id.bankNameField, R.id.principleAmountField, R.id.maturityDateField, R.id.depositType))
            assertFalse(view<View>(field).isEnabled)
        for (button in listOf(R.id.btnSubmit, R.id.deleteButton, R.id.renewButton))
            assertEquals(View.GONE, view<View>(button).visibility)
    }

    @Test
    fun deleteAsksFirstThenRemovesTheRowAndItsReminder() {
        addDeposit("Axis Bank", "10000", "10650", "6", daysFromNow(365))
        addDeposit("Canara Bank", "20000", "21500", "7", daysFromNow(200))
        waitForRows(2)
        assertEquals(2, alarms.size)
        openRow(0)
        view<View>(R.id.deleteButton).performClick()
        val confirm = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals(app.getString(R.string.sure_to_delete), shadowOf(confirm).message.toString())
        // Cancelling leaves the row and both alarms; the confirm below removes row 1 and its
        // alarm, leaving id 2's.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(2, alarms.size)
        view<View>(R.id.deleteButton).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(app.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast())
        waitForRows(1)
        assertEquals(listOf("Canara Bank"), rows())
        assertEquals(1, alarms.size)
        assertEquals(2, shadowOf(alarms[0].operation).savedIntent.getIntExtra("notification_table_id", 0))
    }

    @Test
    fun aMaturedDepositRenewsFromItsMaturity() {
        // Issued 400 days ago and matured 5 days ago, so the row shows completed_text and the form
        // offers renew.
        addDeposit("Axis Bank", "10000", "10650", "6", daysFromNow(-5), daysFromNow(-400))
        waitForRows(1)
        assertEquals(app.getString(R.string.completed_text),
            recycler.getChildAt(0).findViewById<TextView>(R.id.remainingField).text.toString())
        openRow(0)
        val oldMaturity = text(R.id.maturityDateField)
        assertEquals(View.VISIBLE, view<View>(R.id.renewButton).visibility)
        view<View>(R.id.renewButton).performClick()
        // Renew moves the old maturity date into the issue date and the maturity amount into the
        // principal, and clears the maturity fields.
        assertEquals(oldMaturity, text(R.id.issueDateField))
        assertEquals("10650.00", text(R.id.principleAmountField))
        assertEquals("", text(R.id.maturityDateField))
        assertEquals("", text(R.id.maturityAmountField))
        assertEquals(View.GONE, view<View>(R.id.renewButton).visibility)
        type(R.id.maturityAmountField, "11300")
        pickDate(R.id.maturityDateField, daysFromNow(360))
        view<View>(R.id.btnSubmit).performClick()
        idle()
        // The renewal updates row 1 in place rather than inserting another row.
        val renewed = dao.getBankFD(1)
        assertEquals(oldMaturity, DateUtils.getDateFormatted(renewed.issueDate!!))
        assertEquals(10650.0, renewed.principalAmount!!, 0.001)
        assertEquals(11300.0, renewed.maturity_amount!!, 0.001)
    }

    @Test
    fun theFirstDashboardOpenAsksForNotificationsThenADayOnOffersTheirSettings() {
        // On the first open no dialog shows; only the POST_NOTIFICATIONS request is recorded.
        assertNull(permissionDialog)
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // declined: a day later the dashboard offers the app's settings, once
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        pref.appOpenTime -= 86402
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.notification_permission),
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val settings = shadowOf(main).nextStartedActivity
        // Its positive button opens the app's details settings with a package: URI.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.data.toString())
        // After reset, a further open shows no dialog, so the settings offer comes only once.
        ShadowDialog.reset()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun totalsOfAnEmptyTableAreNull() {
        // Room's LiveData is observed forever so the sums are computed; on an empty table both
        // emit null.
        val repo = FDManagerRepository(app)
        val sums = listOf(repo.getTotalSumPrincipalAmt()!!, repo.getTotalSumMaturityAmt()!!)
        var answered = 0
        // Each observer counts its own emission, so two answers mean both sums were computed.
        sums.forEach { it.observeForever { answered++ } }
        waitUntil { answered == 2 }
        assertEquals(2, answered)
        assertNull(sums[0].value)
        assertNull(sums[1].value)
    }
}
