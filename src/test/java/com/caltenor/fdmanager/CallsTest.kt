/*
 * Calls app utilities directly, as other code would: IndianNumberToWords spells amounts, ReadCsv
 * reads the shipped country list, and Utils.whatsAppShare sends text to the chosen WhatsApp app or
 * shows a toast. Each test runs under Robolectric after freshInstall().
 */
package com.caltenor.fdmanager

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.caltenor.fdmanager.utils.ReadCsv
import com.caltenor.fdmanager.utils.Singleton
import com.caltenor.fdmanager.utils.Utils
import com.renvoria.utils.IndianNumberToWords
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Calls other code can make. */
@RunWith(RobolectricTestRunner::class)
class CallsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = freshInstall()

    /**
     * Takes Any; the tests pass Int, Long, Double and String values.
     */
    private fun words(amount: Any) = IndianNumberToWords.getAmountInWord(app, amount)

    @Test
    fun anAmountInWordsCountsCroresLakhsThousandsAndPaise() {
        // 12345678.5 splits as 1 crore, 23 lakh, 45 thousand and 678, and .5 gives 50 paise;
        // results with paise end in "Only" without the trailing space the whole-rupee ones keep.
        assertEquals("One Crore Twenty Three Lakh Forty Five Thousand Six Hundred Seventy Eight And Fifty Paise Only",
            words(12345678.5))
    }

    @Test
    fun eachRangeOfTheIndianSystemIsNamed() {
        assertEquals("Zero Only ", words(0))
        assertEquals("Nineteen Only ", words(19))
        assertEquals("Forty Two Only ", words(42))
        assertEquals("Three Hundred Only ", words(300))
        assertEquals("Nine Hundred Eleven Only ", words("911"))
        assertEquals("One Thousand Only ", words(1000))
        // 20005 has no hundreds, so "Five" follows "Thousand" directly.
        assertEquals("Twenty Thousand Five Only ", words(20005))
        assertEquals("One Lakh Only ", words(100000.0))
        // 990000000 is 99 × 10,000,000, so it reads as Ninety Nine Crore.
        assertEquals("Ninety Nine Crore Only ", words(990000000))
        // Two decimals read as paise: .05 gives Five Paise.
        assertEquals("Two And Five Paise Only", words("2.05"))
        assertEquals("Zero Only ", words(5L))
    }

    @Test
    fun theCountryListHasEveryRowOfTheShippedCsv() {
        val countries = ReadCsv.readCountry(app)
        // 248 is the row count of the shipped CSV; adding or removing a row fails this.
        assertEquals(248, countries.size)
        val india = countries.single { it.country == "India" }
        assertEquals("₹", india.currencySymbol)
        assertEquals("INR", india.countryCode)
    }

    @Test
    fun textIsSharedToTheChosenWhatsAppOrAToastSaysItIsMissing() {
        // this device has WhatsApp but not WhatsApp Business
        val whatsapp = ComponentName("com.whatsapp", "com.whatsapp.Share")
        // The package manager gets a WhatsApp activity that takes ACTION_SEND of text/plain, and
        // checkActivities(true) makes starts fail when no activity resolves the intent.
        shadowOf(app.packageManager).addActivityIfNotPresent(whatsapp)
        shadowOf(app.packageManager).addIntentFilterForActivity(whatsapp,
            IntentFilter(Intent.ACTION_SEND, "text/plain").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        shadowOf(app).checkActivities(true)
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()

        Utils.whatsAppShare(screen, "My deposits")
        val sent = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.whatsapp", sent.`package`)
        assertEquals("My deposits", sent.getStringExtra(Intent.EXTRA_TEXT))

        // With WhatsApp Business chosen, no installed activity matches, so nothing starts and the
        // toast appears instead.
        Singleton.getAppPrefInstance(app).setWhatsappShare("WhatsApp Business")
        Utils.whatsAppShare(screen, "My deposits")
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals("WhatsApp have not been installed.", ShadowToast.getTextOfLatestToast())
    }
}
