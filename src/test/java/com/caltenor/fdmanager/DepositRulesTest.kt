/*
 * Calls the date arithmetic of DateUtils and AddUpdateFDServiceFragment directly, with times built
 * by a US-locale "dd MMM yyyy HH:mm" formatter in the default time zone. Timestamps passed in are
 * whole seconds held as Int.
 */
package com.caltenor.fdmanager

import com.caltenor.fdmanager.dashboard.AddUpdateFDServiceFragment
import com.caltenor.fdmanager.utils.DateUtils
import com.caltenor.fdmanager.utils.Singleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** The date rules the dashboard rests on. */
@RunWith(RobolectricTestRunner::class)
class DepositRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val day = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.US)
    /**
     * Drops the milliseconds and narrows to Int seconds, the form the DateUtils calls take.
     */
    private fun seconds(text: String) = (day.parse(text)!!.time / 1000).toInt()

    @Before
    fun setUp() = freshInstall()

    @Test
    fun monthsBetweenDatesCountTheStartMonthOnceItsDayIsReached() {
        // The fragment is created but never attached; getMonthsBetweenDates is called on it bare.
        val months = { a: String, b: String ->
            AddUpdateFDServiceFragment().getMonthsBetweenDates(day.parse("$a 00:00")!!, day.parse("$b 00:00")!!)
        }
        // 15 Jan to 15 Mar counts Jan, Feb and Mar; one day short leaves 2; the same day is 1;
        // reversed dates count like forward ones; a full year gives 13.
        assertEquals(3, months("15 Jan 2026", "15 Mar 2026"))
        assertEquals(2, months("15 Jan 2026", "14 Mar 2026"))
        assertEquals(1, months("15 Jan 2026", "15 Jan 2026"))
        assertEquals(3, months("15 Mar 2026", "15 Jan 2026"))
        assertEquals(13, months("31 Dec 2025", "31 Dec 2026"))
    }

    @Test
    fun checkDateWantsTheIssueStrictlyBeforeTheMaturity() {
        // Dates are dd-MMM-yy strings; equal dates and an empty issue date both give false.
        assertTrue(DateUtils.checkDate("01-Jan-26", "02-Jan-26"))
        assertFalse(DateUtils.checkDate("02-Jan-26", "02-Jan-26"))
        assertFalse(DateUtils.checkDate("03-Jan-26", "02-Jan-26"))
        assertFalse(DateUtils.checkDate("", "02-Jan-26"))
    }

    @Test
    fun printDifferenceCountsCalendarDays() {
        // 23:00 to 01:00 next day is two hours yet one calendar day; 09:00 to 08:00 a year on is
        // short of 365 × 24 hours yet counts 365; reversed order is negative.
        assertEquals(1, DateUtils.printDifference(seconds("10 Jan 2026 23:00"), seconds("11 Jan 2026 01:00")))
        assertEquals(365, DateUtils.printDifference(seconds("01 Jan 2026 09:00"), seconds("01 Jan 2027 08:00")))
        assertEquals(-2, DateUtils.printDifference(seconds("12 Jan 2026 10:00"), seconds("10 Jan 2026 10:00")))
        val zone = TimeZone.getDefault()
        try {
            // The zone is swapped and restored in finally, and this formatter is made after the
            // swap so it parses New York times.
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
            val spring = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.US)
            // the clocks go forward on 14 Mar 2027, a day of 23 hours
            assertEquals(2, DateUtils.printDifference((spring.parse("13 Mar 2027 10:00")!!.time / 1000).toInt(),
                (spring.parse("15 Mar 2027 10:00")!!.time / 1000).toInt()))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun monthFieldsOfATimestamp() {
        // thisMonthEndDate() is in seconds, hence × 1000L; it lands on the last day of the current
        // month at hour 23.
        val end = Calendar.getInstance().apply { timeInMillis = DateUtils.thisMonthEndDate() * 1000L }
        assertEquals(end.getActualMaximum(Calendar.DAY_OF_MONTH), end[Calendar.DAY_OF_MONTH])
        assertEquals(Calendar.getInstance()[Calendar.MONTH], end[Calendar.MONTH])
        assertEquals(23, end[Calendar.HOUR_OF_DAY])
        // Calendar months start at 0, so March is 2.
        assertEquals(Calendar.MARCH, DateUtils.getMonths(seconds("17 Mar 2026 10:00")))
    }

    @Test
    fun percentageIsTheElapsedShareOfTheTerm() {
        val now = DateUtils.currentTimeStamp
        // 73 of 365 days elapsed is 20%; 100 s before a 200 s term starts gives −50; 100 s after
        // its end gives 200.
        assertEquals(20, DateUtils.getPercentage(now - 73 * 86400, now + 292 * 86400))
        assertEquals(-50, DateUtils.getPercentage(now + 100, now + 300))
        assertEquals(200, DateUtils.getPercentage(now - 200, now - 100))
    }

    @Test
    fun oneDayCheckAsksOnTheFirstOpenThenOncePerDay() {
        val pref = Singleton.getAppPrefInstance(app)
        // The first call returns true; the test then writes appOpenTime directly: 86390 s ago is
        // short of a day, 86402 s passes.
        assertTrue(DateUtils.oneDayCheck(app))
        assertFalse(DateUtils.oneDayCheck(app))
        pref.appOpenTime = System.currentTimeMillis() / 1000 - 86390
        assertFalse(DateUtils.oneDayCheck(app))
        pref.appOpenTime = System.currentTimeMillis() / 1000 - 86402
        assertTrue(DateUtils.oneDayCheck(app))
    }
}
