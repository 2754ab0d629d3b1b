/*
 * Walks the first-run screens under Robolectric: the splash with and without a device lock and
 * with a push link, language selection, Google sign-in, and the restore screen's skip. Each step
 * is judged by the activity it starts and what it writes to the app's preferences. The lock tests
 * drive Robolectric's keyguard and biometric shadows. Sign-in answers are delivered as activity
 * results, and RefusingFirebaseAuth makes the Firebase step fail for one test. The rest checks
 * Utils.isIndia's fallbacks, language names, Mixpanel identity, and ReadCsv against a CSV served
 * from a temporary asset package.
 */
package com.caltenor.fdmanager

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.content.Intent
import android.content.res.AssetManager
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import com.caltenor.fdmanager.backup.restore.RestoreActivity
import com.caltenor.fdmanager.dashboard.MainActivity
import com.caltenor.fdmanager.utils.Keys
import com.caltenor.fdmanager.utils.ReadCsv
import com.caltenor.fdmanager.utils.Singleton
import com.caltenor.fdmanager.utils.Utils
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The app lock, the push link, the language, Google sign-in and the restore screen's skip. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each access reads through Singleton after freshInstall has cleared it.
     */
    private val pref get() = Singleton.getAppPrefInstance(app)

    @Before
    fun setUp() = freshInstall()

    /**
     * Pops the next recorded start, so each call consumes one. It returns null when none is left,
     * which tests use to show that no routing happened.
     */
    private fun started() = shadowOf(app).nextStartedActivity

    /**
     * Turns on the app lock and makes the device report a secure keyguard and usable biometrics,
     * so the splash waits on a prompt.
     */
    private fun lockedSplash(): SplashActivity {
        pref.isBiometricEnable = true
        pref.currencySymbol = "₹"
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // idle runs whatever the splash posted during setup before the test acts on the prompt
        // session.
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { idle() }
    }

    @Test
    fun theLockAtStartRoutesOnlyAfterTheDeviceConfirmsTheUser() {
        var splash = lockedSplash()
        // Four seconds of looper time pass with no start. That is longer than the three seconds
        // the unlocked splash needs to route in the push link test, so routing is held while the
        // prompt is open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNull(started())
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        assertTrue(splash.isFinishing)
        assertEquals(LanguageSelectionActivity::class.java.name, started().component!!.className)

        splash = lockedSplash()
        // A failed attempt leaves the session open: a toast appears, the splash stays, and a later
        // success in the same session still routes.
        ShadowBiometricPrompt.failCurrentSessionOnce()
        idle()
        assertFalse(splash.isFinishing)
        assertEquals(app.getString(R.string.authentication_failed), ShadowToast.getTextOfLatestToast())
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        assertEquals(LanguageSelectionActivity::class.java.name, started().component!!.className)

        splash = lockedSplash()
        // An error ends the session: the splash finishes without starting any activity.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(10, "Cancelled")
        idle()
        assertTrue(splash.isFinishing)
        assertNull(started())
    }

    @Test
    fun withNoUsableLockTheSplashRoutesAsUsual() {
        pref.isBiometricEnable = true
        pref.currencySymbol = "₹"
        // With biometrics reported unusable, the lock is skipped even though the preference
        // enables it.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        assertTrue(splash.isFinishing)
        assertEquals(LanguageSelectionActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun aPushLinkOpensInAViewerAndOnlyAnHttpActionDoes() {
        pref.currencySymbol = "₹"
        // The scheme is in capitals, so the viewer opening shows that the http check ignores case.
        val link = Intent(app, SplashActivity::class.java).putExtra(Keys.BUNDLE_FROM_NOTIFICATION, true)
            .putExtra(Keys.BUNDLE_CLICK_ACTION, "HTTPS://example.com/offer")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        // The splash finishes at once and hands the link to a viewer. Four seconds later nothing
        // else has started, so the usual route is not taken as well.
        assertTrue(splash.isFinishing)
        val viewer = started()
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("HTTPS://example.com/offer", viewer.dataString)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNull(started())

        // This intent has no notification flag and its action is not a link, so it falls through
        // to the usual timed route.
        val other = Intent(app, SplashActivity::class.java).putExtra(Keys.BUNDLE_CLICK_ACTION, "OPEN_MAIN")
        Robolectric.buildActivity(SplashActivity::class.java, other).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(LanguageSelectionActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun choosingHindiStoresItAndSignInOpensInHindi() {
        val languages = Robolectric.buildActivity(LanguageSelectionActivity::class.java).setup().get()
        // One click stores "hi" and starts sign-in straight away.
        languages.findViewById<View>(R.id.btnHindi).performClick()
        assertEquals("hi", pref.getLanguagePref())
        val next = started()
        assertEquals(GoogleSignInActivity::class.java.name, next.component!!.className)
        // Sign-in is built from the intent language selection started. Its configuration shows the
        // stored language applied to the new activity.
        val signIn = Robolectric.buildActivity(GoogleSignInActivity::class.java, next).setup().get()
        assertEquals("hi", signIn.resources.configuration.locales[0].language)
        // Reading a real string checks that Hindi resources load, not only the locale tag.
        assertEquals("नमस्ते,", signIn.getString(R.string.hi))
    }

    /**
     * Clicks the sign-in row and checks the progress overlay is shown while waiting. It then
     * answers the Google sign-in request: null becomes a cancelled result, and any intent becomes
     * an OK result carrying its extras.
     */
    private fun signIn(answer: Intent?): GoogleSignInActivity {
        val signIn = Robolectric.buildActivity(GoogleSignInActivity::class.java).setup().get()
        signIn.findViewById<View>(R.id.llSocials).performClick()
        assertEquals(View.VISIBLE, signIn.findViewById<View>(R.id.rlProgress).visibility)
        // The click must start the Google sign-in intent for a result. The request is taken here,
        // so the answer can be returned against it.
        val request = shadowOf(signIn).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", request.intent.action)
        // receiveResult passes the request's own intent, so the result is matched to the request
        // code the activity used.
        shadowOf(signIn).receiveResult(request.intent, if (answer == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, answer)
        idle()
        return signIn
    }

    @Test
    fun signingInStoresTheAccountAndOpensRestoreAsANewTask() {
        // The OK result carries email and displayName extras, which the checks below expect to
        // land in the preferences.
        val signIn = signIn(Intent().putExtra("email", "asha@example.com").putExtra("displayName", "Asha Rao"))
        assertEquals(app.getString(R.string.sign_in_sucessful), ShadowToast.getTextOfLatestToast())
        // A successful Google sign-in also sets isPhoneVerified.
        assertTrue(pref.isPhoneVerified)
        assertEquals("asha@example.com", pref.email)
        assertEquals("Asha Rao", pref.name)
        assertTrue(signIn.isFinishing)
        val restore = started()
        assertEquals(RestoreActivity::class.java.name, restore.component!!.className)
        // The flags must be exactly these two, so the restore screen starts a new task with the
        // onboarding screens cleared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, restore.flags)
    }

    @Test
    @Config(shadows = [RefusingFirebaseAuth::class])
    fun aCancelledOrRefusedSignInShowsTheFailureAndStays() {
        // Two ways to fail: a cancelled result, and an OK result whose credential Firebase then
        // refuses.
        for (answer in listOf(null, Intent().putExtra("email", "asha@example.com"))) {
            // Toasts are reset so the latest toast belongs to this round.
            ShadowToast.reset()
            val signIn = signIn(answer)
            assertEquals(app.getString(R.string.sing_in_failed), ShadowToast.getTextOfLatestToast())
            // On failure the progress overlay is hidden again, and no account is recorded.
            assertEquals(View.GONE, signIn.findViewById<View>(R.id.rlProgress).visibility)
            assertFalse(signIn.isFinishing)
            assertFalse(pref.isPhoneVerified)
        }
    }

    @Test
    fun skippingTheRestoreFinishesOnboarding() {
        val restore = Robolectric.buildActivity(RestoreActivity::class.java).setup().get()
        // Skipping marks onboarding done before the dashboard opens.
        restore.findViewById<View>(R.id.btnSkip).performClick()
        assertTrue(pref.isOnBoardingDone)
        assertTrue(restore.isFinishing)
        assertEquals(MainActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun indiaIsTheStoredRupeeCodeThenTheSimCountryThenTheRupeeSymbol() {
        val sim = shadowOf(app.getSystemService(TelephonyManager::class.java))
        assertFalse(Utils.isIndia(app))
        pref.currencySymbol = "₹"
        assertTrue(Utils.isIndia(app))
        pref.currencySymbol = "$"
        sim.setSimCountryIso("in")
        assertTrue(Utils.isIndia(app))
        val language = Locale.getDefault()
        try {
            // The default locale is swapped inside try, so finally restores it for later tests
            // even if the assert fails.
            Locale.setDefault(Locale("hi", "IN"))
            assertTrue(Utils.isIndia(app))
        } finally {
            Locale.setDefault(language)
        }
        sim.setSimCountryIso("us")
        // The lower-case "inr" still counts, so the stored code is compared without regard to
        // case. Changing it to "USD" below turns the answer false.
        pref.countryCurrencyCode = "inr"
        assertTrue(Utils.isIndia(app))
        pref.countryCurrencyCode = "USD"
        assertFalse(Utils.isIndia(app))
    }

    @Test
    fun languageCodesNameTheirLanguages() {
        // "pa" maps to Hinglish, and the other codes map to the language they name.
        val codes = listOf("en", "pa", "hi", "mr", "gu", "bn", "ta", "te", "kn", "ml")
        assertEquals(listOf("English", "Hinglish", "Hindi", "Marathi", "Gujarati", "Bengali", "Tamil", "Telugu",
            "Kannada", "Malayalam"), codes.map { Utils.getLanguage(it) })
        // An unlisted code gives an empty string, not an exception.
        assertEquals("", Utils.getLanguage("fr"))
        assertEquals(app.getString(R.string.hinglish), Utils.getSelectedLanguageName(app, "pa"))
        assertEquals(app.getString(R.string.malayalam), Utils.getSelectedLanguageName(app, "ml"))
        // A null code and an unlisted code both give an empty name.
        assertEquals("", Utils.getSelectedLanguageName(app, null))
        assertEquals("", Utils.getSelectedLanguageName(app, "ne"))
    }

    @Test
    fun usageEventsIdentifyByEmailElsePhone() {
        // Singleton holds one client, so this instance is the one track updates.
        val mixpanel = Singleton.getMixPanelInstance(app)
        pref.phoneNumber = "+919800000000"
        MixPanelUtils.track(app, "Open", "From", "Test")
        assertEquals("+919800000000", mixpanel.distinctId)
        pref.email = "asha@example.com"
        MixPanelUtils.track(app, "Open")
        assertEquals("asha@example.com", mixpanel.distinctId)
        // A blank email counts as none, so the id falls back to the phone number.
        pref.email = " "
        // track accepts a null property key.
        MixPanelUtils.track(app, "Open", null)
        assertEquals("+919800000000", mixpanel.distinctId)
    }

    /** The app with another country_list.csv in its assets. */
    private fun appWithCsv(csv: String): Application {
        // Builds a zip holding only assets/country_list.csv. It loads the zip into a new
        // AssetManager through addAssetPath by reflection, and wraps the app so only getAssets
        // changes.
        val apk = File.createTempFile("assets", ".apk").apply { deleteOnExit() }
        ZipOutputStream(apk.outputStream()).use {
            it.putNextEntry(ZipEntry("assets/country_list.csv"))
            it.write(csv.toByteArray())
        }
        val assets = AssetManager::class.java.getDeclaredConstructor().newInstance()
        AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, apk.path)
        return object : Application() {
            // attachBaseContext sends every other call, preferences and system services included,
            // to the real app.
            init { attachBaseContext(app) }
            override fun getAssets() = assets
        }
    }

    @Test
    fun aShortCsvRowEndsTheCountryListButNotTheCurrencyLookup() {
        // The CSV has a header, a full Japan row, a two-field row, then India. readCountry stops
        // at the short row, so only Japan is listed. The currency lookup with SIM "in" still finds
        // India after it.
        val csv = appWithCsv("name,symbol,code\nJapan,¥,JPY\nNowhere,X\nIndia,₹,INR\n")
        assertEquals(listOf("Japan"), ReadCsv.readCountry(csv).map { it.country })
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("in")
        ReadCsv.readCurrencySymbol(csv)
        assertEquals("₹", pref.currencySymbol)
        assertEquals("INR", pref.countryCurrencyCode)
        // isCurrencySymbolRead returns a nullable value, so !! fails the test on null.
        assertTrue(pref.isCurrencySymbolRead()!!)
    }
}

/** Firebase refusing every credential, as on a network error or a rejected token. */
@Implements(FirebaseAuth::class)
class RefusingFirebaseAuth {
    /**
     * Tasks.forException returns a task that has already failed, so the app's failure path runs on
     * idle with no network involved.
     */
    @Implementation
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        Tasks.forException(IllegalStateException("A network error has occurred"))
}
