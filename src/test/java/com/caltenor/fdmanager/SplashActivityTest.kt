/*
 * Runs the splash for a given SIM country and checks what it stores and where it sends the user.
 * route() sets the country, builds the splash, waits for a currency symbol to be stored, and then
 * steps the main looper by 2.9 s and by 0.1 s more, so the next screen must start at 3 s and not
 * before. Each test sets its preferences before calling route(), and the screen reached changes
 * with them.
 */
package com.caltenor.fdmanager

import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import com.caltenor.fdmanager.backup.restore.RestoreActivity
import com.caltenor.fdmanager.dashboard.MainActivity
import com.caltenor.fdmanager.utils.Singleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The splash stores the device country's currency and routes after 3 s. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val pref get() = Singleton.getAppPrefInstance(app)

    @Before
    fun setUp() = freshInstall()

    private fun route(simCountry: String): Intent {
        // The country is given as a lowercase ISO code, as the telephony service reports it.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso(simCountry)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { pref.currencySymbol != null }
        // 2900 ms with nothing started, then 100 ms more: the screen must start at exactly 3000
        // ms, no earlier.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertNull(shadowOf(app).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(splash.isFinishing)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun freshInstallInIndiaStoresTheRupeeAndAsksForTheLanguage() {
        assertEquals(LanguageSelectionActivity::class.java.name, route("in").component!!.className)
        assertEquals("₹", pref.currencySymbol)
        assertEquals("INR", pref.countryCurrencyCode)
        // The country name is checked only for India.
        assertEquals("India", pref.countryName)
    }

    @Test
    fun freshInstallElsewhereStoresItsCurrencyAndOpensGoogleSignIn() {
        assertEquals(GoogleSignInActivity::class.java.name, route("us").component!!.className)
        assertEquals("$", pref.currencySymbol)
        assertEquals("USD", pref.countryCurrencyCode)
    }

    @Test
    fun verifiedPhoneOpensRestore() {
        pref.isPhoneVerified = true
        // A verified phone leads to restore even with an Indian SIM, instead of the language
        // screen a fresh install gets.
        assertEquals(RestoreActivity::class.java.name, route("in").component!!.className)
    }

    @Test
    fun finishedOnboardingOpensTheDashboardAndKeepsTheStoredCurrency() {
        pref.isOnBoardingDone = true
        pref.currencySymbol = "Rs."
        // Finished onboarding goes to the dashboard, and the stored "Rs." is kept, not replaced by
        // the SIM country's ₹.
        assertEquals(MainActivity::class.java.name, route("in").component!!.className)
        assertEquals("Rs.", pref.currencySymbol)
    }
}
