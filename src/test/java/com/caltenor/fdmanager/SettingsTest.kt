/*
 * Drives the settings screen under Robolectric and checks what it stores, what it shows and what
 * it hands back. Some tests reach it the way a user would: a click on the dashboard's settings
 * view starts SettingsActivity for a result, the test builds that activity from the captured
 * intent, and back() delivers its result to the dashboard so the dashboard's redraw can be
 * checked. Other tests build SettingsActivity, or one of its dialog fragments, on their own. setUp
 * writes the stored preferences before each test. Dialogs are found through ShadowDialog's latest
 * dialog, so each check reads the dialog opened by the click just before it.
 */
package com.caltenor.fdmanager

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import com.caltenor.fdmanager.backup.BackupActivity
import com.caltenor.fdmanager.dashboard.MainActivity
import com.caltenor.fdmanager.roomDatabase.BankTable
import com.caltenor.fdmanager.roomDatabase.FDManagerRepository
import com.caltenor.fdmanager.settings.AboutUsFragment
import com.caltenor.fdmanager.settings.CurrencySymbolFragment
import com.caltenor.fdmanager.settings.SettingsActivity
import com.caltenor.fdmanager.settings.SettingsFragment
import com.caltenor.fdmanager.utils.DateUtils
import com.caltenor.fdmanager.utils.Singleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

/** The settings screen, its dialogs and what it hands back to the dashboard. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Declared as a getter, so every read calls Singleton.getAppPrefInstance anew instead of
     * keeping an object fetched when the test class was built.
     */
    private val pref get() = Singleton.getAppPrefInstance(app)

    @Before
    fun setUp() {
        freshInstall()
        // These values are the starting state every test relies on: onboarding done, rupee and
        // INR, English. outsideIndiaThereIsNoLanguageCard overrides the currency pair.
        pref.isOnBoardingDone = true
        pref.currencySymbol = "₹"
        pref.countryCurrencyCode = "INR"
        pref.setLanguagePref("en")
        // Stored in seconds, not milliseconds, because of the division by 1000.
        pref.appOpenTime = System.currentTimeMillis() / 1000
    }

    /**
     * The type argument is only a cast, so an id that belongs to some other kind of view fails
     * here with ClassCastException, and an id that is not found fails with a NullPointerException.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()
    /**
     * This is the dialog shown most recently in this test, so callers must read it right after the
     * click that opens it.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog()

    private fun dashboardAndSettings(): Pair<MainActivity, SettingsActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The dashboard must start the settings screen for a result; the request is read back from
        // the shadow instead of being launched.
        main.findViewById<View>(R.id.settings).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        // Fails unless the target is SettingsActivity; the !! throws if the intent names no
        // explicit component.
        assertEquals(SettingsActivity::class.java.name, request.intent.component!!.className)
        // Building from the very intent the dashboard sent lets the screen see any extras the
        // dashboard put on it.
        return Pair(main, Robolectric.buildActivity(SettingsActivity::class.java, request.intent).setup().get())
    }

    /** Back on the settings screen: its result goes to the dashboard that asked for it. */
    private fun back(main: MainActivity, settings: SettingsActivity): Intent {
        // onBackPressed must set RESULT_OK along with a result intent; the test asserts the code
        // and returns that intent to its caller.
        settings.onBackPressed()
        val result = shadowOf(settings)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // Robolectric does not pass results between activities by itself, so the result is
        // delivered to the dashboard by hand. The intent given here is matched against the one the
        // dashboard started.
        shadowOf(main).receiveResult(Intent(app, SettingsActivity::class.java), result.resultCode, result.resultIntent)
        idle()
        return result.resultIntent
    }

    @Test
    fun settingsShowTheStoredValuesAndGoUpWithNothingChanged() {
        // The expected text comes from the same DateUtils call, so this checks which value is
        // shown, not how it is formatted.
        pref.lastModifiedTime = 1765000000
        val (main, settings) = dashboardAndSettings()
        assertEquals(DateUtils.getLastModifiedTime(1765000000), text(settings, R.id.lastBackupAt))
        assertEquals("₹", text(settings, R.id.currencyData))
        assertEquals(app.getString(R.string.english), text(settings, R.id.languages))
        assertEquals(app.getString(R.string.settings), settings.supportActionBar!!.title)
        // The up arrow is shown only when the DISPLAY_HOME_AS_UP bit is set among the display
        // options.
        assertTrue(settings.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        // Up must return true and finish the screen, as back does.
        assertTrue(settings.onSupportNavigateUp())
        assertTrue(settings.isFinishing)
        val result = back(main, settings)
        // The default of true makes each assert fail when the extra is missing, so both flags must
        // be present and false.
        assertFalse(result.getBooleanExtra("isLanguageChange", true))
        assertFalse(result.getBooleanExtra("isCurrencyChanged", true))
    }

    @Test
    fun aNewCurrencySymbolIsTrimmedStoredAndShownOnTheDashboard() {
        val now = DateUtils.currentTimeStamp
        // With this one deposit the dashboard's principal total has a value to redraw; it is
        // expected below as 10,000.00.
        FDManagerRepository(app).insertBankItem(BankTable(now, now, now + 86400, 6.0, 10000.0, 10.0, 10010.0, "Axis Bank", "", "Fixed Deposit"))
        val (main, settings) = dashboardAndSettings()
        settings.findViewById<View>(R.id.currencySymbolCard).performClick()
        var dialog = latestDialog()
        assertEquals("₹", dialog.findViewById<EditText>(R.id.currencySymbolField).text.toString())
        dialog.findViewById<EditText>(R.id.currencySymbolField).setText("X")
        // Cancel must close the dialog and keep the stored symbol, even though the field was
        // edited.
        dialog.findViewById<View>(R.id.cancelButton).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("₹", pref.currencySymbol)

        settings.findViewById<View>(R.id.currencySymbolCard).performClick()
        dialog = latestDialog()
        // The surrounding spaces must be dropped, so "  € " is stored as "€".
        dialog.findViewById<EditText>(R.id.currencySymbolField).setText("  € ")
        dialog.findViewById<View>(R.id.saveButton).performClick()
        assertEquals("€", pref.currencySymbol)
        assertEquals("€", text(settings, R.id.currencyData))
        // The default of false means only a true extra passes.
        assertTrue(back(main, settings).getBooleanExtra("isCurrencyChanged", false))
        // The total is shown with the new symbol and grouping, so 10000.0 shows as €10,000.00.
        waitUntil { text(main, R.id.totalPrincipalAmt) == "€10,000.00" }
        assertEquals("€10,000.00", text(main, R.id.totalPrincipalAmt))
    }

    @Test
    fun theCurrencySymbolDialogFragmentStoresTheTrimmedSymbol() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The fragment is shown directly, not through the settings card, so this checks its own
        // save path.
        val fragment = CurrencySymbolFragment()
        fragment.show(settings.supportFragmentManager, "currency")
        idle()
        val field = fragment.requireView().findViewById<EditText>(R.id.currencySymbolField)
        // The field starts from the symbol stored in setUp.
        assertEquals("₹", field.text.toString())
        field.setText(" Rs. ")
        fragment.requireView().findViewById<View>(R.id.saveButton).performClick()
        idle()
        // " Rs. " is stored trimmed as "Rs.", and saving must also remove the fragment.
        assertEquals("Rs.", pref.currencySymbol)
        assertFalse(fragment.isAdded)
    }

    @Test
    fun choosingHindiRelabelsTheSettingsAndTheDashboard() {
        val (main, settings) = dashboardAndSettings()
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.appLanguageCard).visibility)
        settings.findViewById<View>(R.id.appLanguageCard).performClick()
        val list = (latestDialog() as AlertDialog).listView
        // The list has ten languages; the click on position 2 must store "hi".
        assertEquals(10, list.count)
        list.performItemClick(null, 2, 2)
        idle()
        assertEquals("hi", pref.getLanguagePref())
        // The settings screen takes the new labels at once; the test does not recreate it.
        assertEquals("डेटा बैकअप", text(settings, R.id.backupData))
        assertEquals("हिंदी", text(settings, R.id.languages))
        assertEquals("बंद", text(settings, R.id.appLock))
        // The dashboard gets isLanguageChange as true and must show its own labels in the new
        // language.
        assertTrue(back(main, settings).getBooleanExtra("isLanguageChange", false))
        assertEquals("नमस्ते,", text(main, R.id.textView))
        assertEquals("सेटिंग्स", text(main, R.id.settings))
    }

    @Test
    fun outsideIndiaThereIsNoLanguageCard() {
        // With USD instead of INR as the stored currency code, the language card must be GONE.
        pref.countryCurrencyCode = "USD"
        pref.currencySymbol = "$"
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals(View.GONE, settings.findViewById<View>(R.id.appLanguageCard).visibility)
    }

    @Test
    fun theLockSwitchTurnsOnOnlyAfterThePromptSucceeds() {
        // A secure keyguard and biometrics that can authenticate are both set, so the switch can
        // start a prompt.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val switch = settings.findViewById<SwitchCompat>(R.id.switchLock)
        switch.performClick()
        idle()
        // An error from the prompt must leave the switch off and store nothing.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(10, "Cancelled")
        idle()
        assertFalse(switch.isChecked)
        assertFalse(pref.isBiometricEnable)

        switch.performClick()
        idle()
        // The click alone stores nothing; the lock is saved only once the prompt succeeds.
        assertFalse(pref.isBiometricEnable)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        assertTrue(switch.isChecked)
        assertTrue(pref.isBiometricEnable)
        assertEquals(app.getString(R.string.enabled), text(settings, R.id.appLock))

        // Turning the lock off needs no prompt: one click clears the flag and relabels the card.
        switch.performClick()
        assertFalse(pref.isBiometricEnable)
        assertEquals(app.getString(R.string.disabled), text(settings, R.id.appLock))
    }

    @Test
    fun aboutUsPrivacyPolicyAndTheNotificationCard() {
        var settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.aboutUsCard).performClick()
        idle()
        // The about dialog must be added under this tag; the cast throws if no fragment has it.
        val about = settings.supportFragmentManager.findFragmentByTag("AboutUsFragment") as AboutUsFragment
        // The version text is compared word for word, so this line must follow the app's version.
        assertEquals("Version: 1.0.5", about.requireView().findViewById<TextView>(R.id.appVersion).text.toString())
        about.requireView().findViewById<View>(R.id.crossImg).performClick()
        idle()
        assertFalse(about.isAdded)

        settings.findViewById<View>(R.id.privacyPolicyCard).performClick()
        // The policy opens as an ACTION_VIEW intent for a web page, not as a screen of the app.
        val policy = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("http://ledger-app.example/privacy-policy-other-apps/", policy.dataString)

        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.notificationCard).visibility)
        settings.findViewById<View>(R.id.notificationCard).performClick()
        // Exactly one permission may be asked for.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(settings).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A new screen is built after the grant, and the card must be gone there.
        settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals(View.GONE, settings.findViewById<View>(R.id.notificationCard).visibility)
    }

    @Test
    fun theSettingsDialogHandsItsEntriesOn() {
        val screen = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val settings = screen.get()
        // Each call shows a fresh SettingsFragment, taps one entry and requires the dialog to
        // close itself.
        fun tapInDialog(id: Int): DialogFragment {
            val dialog = SettingsFragment(settings)
            dialog.show(settings.supportFragmentManager, "settings")
            idle()
            dialog.requireView().findViewById<View>(id).performClick()
            idle()
            assertFalse(dialog.isAdded)
            return dialog
        }
        tapInDialog(R.id.currencySymbol)
        // The currency entry opens the same symbol dialog, prefilled from the stored symbol.
        assertEquals("₹", latestDialog().findViewById<EditText>(R.id.currencySymbolField).text.toString())
        tapInDialog(R.id.appLanguage)
        assertEquals(10, (latestDialog() as AlertDialog).listView.count)
        tapInDialog(R.id.backupData)
        // The backup entry must start BackupActivity.
        assertEquals(BackupActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        // recreated by the system, as on rotation, the dialog hands its entries to the new screen
        SettingsFragment(settings).show(settings.supportFragmentManager, "settings")
        idle()
        screen.recreate()
        idle()
        // The fragment found by tag is the one restored after the recreate, not the instance shown
        // above.
        val dialog = screen.get().supportFragmentManager.findFragmentByTag("settings") as SettingsFragment
        // Clearing the shown dialogs means the list checked below can only be one opened after the
        // recreate.
        ShadowDialog.reset()
        dialog.requireView().findViewById<View>(R.id.appLanguage).performClick()
        idle()
        assertEquals(10, (latestDialog() as AlertDialog).listView.count)
    }
}
