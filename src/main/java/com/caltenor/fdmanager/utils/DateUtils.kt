/*
 * Converts between Unix timestamps in whole seconds, held as Int, and local calendar values or
 * display strings, using java.util.Calendar in the device's default time zone and SimpleDateFormat
 * patterns with Locale.US. Range helpers move a Calendar to the start or end of a day or month and
 * return seconds, while the formatters turn seconds back into text. printDifference chains getDate
 * with a UTC parse to count whole days. Each call builds its own Calendar and formatter, so calls
 * share no mutable state and need no order; oneDayCheck alone reads and writes a stored app-open
 * time.
 */
package com.caltenor.fdmanager.utils

import android.content.Context
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds only companion members, so callers use DateUtils.method() without creating an instance.
 */
class DateUtils {

    companion object {

        /**
         * Keeps today's date and moves the clock to midnight: HOUR 0 with AM_PM set to AM resolves
         * to hour-of-day 0, and it overrides the current HOUR_OF_DAY because those fields are set
         * last. The millisecond field is left as it is, but the division by 1000 drops it.
         */
        fun getTodayStartDate(): Int {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.AM_PM] = Calendar.AM
            printTime("getTodayStartDate", (calendar.timeInMillis / 1000).toInt())
            return (calendar.timeInMillis / 1000).toInt()
        }

        /**
         * HOUR 11 with PM resolves to 23:59:59 local, so this value and getTodayStartDate together
         * span the whole day inclusively at one-second precision.
         */
        fun getTodayEndDate(): Int {
            val endTime = Calendar.getInstance()
            endTime[Calendar.HOUR] = 11
            endTime[Calendar.MINUTE] = 59
            endTime[Calendar.SECOND] = 59
            endTime[Calendar.AM_PM] = Calendar.PM
            printTime("getTodayEndDate", (endTime.timeInMillis / 1000).toInt())
            return (endTime.timeInMillis / 1000).toInt()
        }

        /**
         * DATE is set to 1 before the time fields, which keeps the same month and year; the result
         * is local midnight on the first day of the current month.
         */
        fun thisMonthStartDate(): Int {
            val calendar = Calendar.getInstance()
            calendar[Calendar.DATE] = 1
            calendar[Calendar.HOUR] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.AM_PM] = Calendar.AM
            printTime("thisMonthStartDate", (calendar.timeInMillis / 1000).toInt())
            return (calendar.timeInMillis / 1000).toInt()
        }

        /**
         * getActualMaximum reads the length of the current month (28 to 31), so on any day of a
         * 30-day month the result is the 30th at 23:59:59.
         */
        fun thisMonthEndDate(): Int {
            val calendar = Calendar.getInstance()
            calendar[Calendar.DATE] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            calendar[Calendar.HOUR] = 11
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            calendar[Calendar.AM_PM] = Calendar.PM
            printTime("thisMonthEndDate", (calendar.timeInMillis / 1000).toInt())
            return (calendar.timeInMillis / 1000).toInt()
        }

        /**
         * add(MONTH, -1) runs first so the year rolls back when the current month is January; if
         * add clamps the day because last month is shorter, DATE = 1 overrides it anyway.
         */
        fun lastMonthStartDate(): Int {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, -1)
            calendar[Calendar.DATE] = 1
            calendar[Calendar.HOUR] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.AM_PM] = Calendar.AM
            printTime("lastMonthStartDate", (calendar.timeInMillis / 1000).toInt())
            return (calendar.timeInMillis / 1000).toInt()
        }

        /**
         * getActualMaximum is read after add(MONTH, -1), so it gives the length of the previous
         * month, not the current one; when the current month is January this is December of the
         * prior year, with 31 days.
         */
        fun lastMonthEndDate(): Int {
            val endTime = Calendar.getInstance()
            endTime.add(Calendar.MONTH, -1)
            endTime[Calendar.DATE] = endTime.getActualMaximum(Calendar.DAY_OF_MONTH)
            endTime[Calendar.HOUR] = 11
            endTime[Calendar.MINUTE] = 59
            endTime[Calendar.SECOND] = 59
            endTime[Calendar.AM_PM] = Calendar.PM
            printTime("lastMonthEndDate", (endTime.timeInMillis / 1000).toInt())
            return (endTime.timeInMillis / 1000).toInt()
        }

        /**
         * The argument is Unix seconds. This only writes to standard output.
         */
        fun printTime(tag: String, timeStamp: Int) {
            // hh is the 1 to 12 hour and aa the AM/PM marker, so an instant at 23:05 prints as
            // 11:05:00 PM.
            val formatter: DateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa", Locale.US)
            // Create a calendar object that will convert the date
            // and time value in milliseconds to date.
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timeStamp.toLong() * 1000)
            println("$tag : " + formatter.format(calendar.getTime()))
        }

        /**
         * Produces a two-digit day, three-letter English month and two-digit year in the local
         * time zone; printDifference parses this same text back in UTC.
         */
        fun getDate(timeStamp: Int): String {
            val formatter: DateFormat = SimpleDateFormat("dd MMM yy", Locale.US)
            // Create a calendar object that will convert the date
            // and time value in milliseconds to date.
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timeStamp.toLong() * 1000)
            return formatter.format(calendar.getTime())
        }

        /**
         * Returns whole calendar days from startDate to endDate, negative when endDate falls on an
         * earlier local day. Example: a start at 23:00 and an end at 01:00 the next day become two
         * UTC midnights 86,400,000 ms apart, so the result is 1, not 0.
         */
        fun printDifference(startDate: Int, endDate: Int): Int {
            val formatter: DateFormat = SimpleDateFormat("dd MMM yy", Locale.US)
            // Formatting to "dd MMM yy" and parsing back strips the time of day, so only calendar
            // days are compared. They are parsed in UTC, where every day has 24 hours. A two-digit
            // year parses into the window that SimpleDateFormat picks around the current year.
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            val sDate: Date = formatter.parse(getDate(startDate))
            val eDate: Date = formatter.parse(getDate(endDate))

            // Both dates are UTC midnights, so this difference is an exact multiple of daysInMilli
            // and the hour, minute and second remainders below come out as zero.
            var different = eDate.time - sDate.time
            val secondsInMilli: Long = 1000
            val minutesInMilli: Long = secondsInMilli * 60
            val hoursInMilli: Long = minutesInMilli * 60
            val daysInMilli: Long = hoursInMilli * 24
            val elapsedDays = different / daysInMilli
            different %= daysInMilli
            val elapsedHours = different / hoursInMilli
            different %= hoursInMilli
            val elapsedMinutes = different / minutesInMilli
            different %= minutesInMilli
            val elapsedSeconds = different / secondsInMilli
            return elapsedDays.toInt()
        }

        /**
         * "MMMM yyyy" gives the full English month name and a four-digit year, in the local time
         * zone.
         */
        fun getDateFormat(timeStamp: Int): String {
            val formatter: DateFormat = SimpleDateFormat("MMMM yyyy", Locale.US)
            // Create a calendar object that will convert the date
            // and time value in milliseconds to date.
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timeStamp.toLong() * 1000)
            return formatter.format(calendar.getTime())
        }

        /**
         * Same text as getNormalDateFrom, except that a timestamp of 0 is formatted here instead
         * of giving an empty string.
         */
        fun getDateFormatted(timeStamp: Int): String {
            val formatter: DateFormat = SimpleDateFormat("dd-MMM-yy", Locale.US)
            // Create a calendar object that will convert the date
            // and time value in milliseconds to date.
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timeStamp.toLong() * 1000)
            return formatter.format(calendar.getTime())
        }

        /**
         * Unlike most helpers here this returns milliseconds, not seconds. HOUR_OF_DAY is the
         * 24-hour field and a lenient Calendar rolls out-of-range values over, so time 24 gives
         * midnight at the start of tomorrow. The millisecond field is not cleared, so the result
         * carries the current millisecond.
         */
        fun getMillisecondsByTime(time: Int): Long {
            // Today at "time" o'clock (24-hour clock)
            val timer = Calendar.getInstance()
            timer[Calendar.HOUR_OF_DAY] = time
            timer[Calendar.MINUTE] = 0
            timer[Calendar.SECOND] = 0
            return timer.timeInMillis
        }

        /**
         * Milliseconds now, read through a fresh Calendar; equal to System.currentTimeMillis() at
         * the moment of the call.
         */
        val currentTime: Long
            get() {
                val calendar: Calendar = Calendar.getInstance()
                return calendar.getTimeInMillis()
            }

        /**
         * Seconds now as an Int; unixEpochTimeStamp computes the same value.
         */
        val currentTimeStamp: Int
            get() {
                return (System.currentTimeMillis() / 1000).toInt()
            }

        fun getNormalDateFrom(timeStamp: Int): String {
            // 0 is treated as "no date" and gives an empty string instead of formatting the epoch.
            if (timeStamp == 0) {
                return ""
            }
            val formatter: DateFormat = SimpleDateFormat("dd-MMM-yy", Locale.US)
            // Create a calendar object that will convert the date
            // and time value in milliseconds to date.
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timeStamp.toLong() * 1000)
            return formatter.format(calendar.getTime())
        }

        fun getNormalDateFromYear(timeStamp: Int): String {
            if (timeStamp == 0) {
                return ""
            }
            // Adds a four-digit year and the English weekday abbreviation, so the text ends in a
            // token such as "Mon".
            val formatter: DateFormat = SimpleDateFormat("dd-MMM-yyyy EEE", Locale.US)
            // Create a calendar object that will convert the date
            // and time value in milliseconds to date.
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timeStamp.toLong() * 1000)
            return formatter.format(calendar.getTime())
        }

        /**
         * Goes through currentTimeStamp, so the current time is cut to whole seconds before it is
         * formatted as "dd MMM yyyy".
         */
        val todayDate: String
            get() {
                val timeStamp = currentTimeStamp
                val formatter: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
                // Create a calendar object that will convert the date
                // and time value in milliseconds to date.
                val calendar: Calendar = Calendar.getInstance()
                calendar.setTimeInMillis(timeStamp.toLong() * 1000)
                return formatter.format(calendar.getTime())
            }

        /**
         * Loads timeStamp first, so getActualMaximum reads the length of the month containing it
         * (a February timestamp gives 28 or 29), and returns that last day at 23:59:59 local.
         */
        fun endDateOfMonths(timeStamp: Int): Int {
            val endTime = Calendar.getInstance()
            endTime.timeInMillis = timeStamp * 1000L
            endTime[Calendar.DATE] = endTime.getActualMaximum(Calendar.DAY_OF_MONTH)
            endTime[Calendar.HOUR] = 11
            endTime[Calendar.MINUTE] = 59
            endTime[Calendar.SECOND] = 59
            endTime[Calendar.AM_PM] = Calendar.PM
            printTime("endDateOfMonths", (endTime.timeInMillis / 1000).toInt())
            return (endTime.timeInMillis / 1000).toInt()
        }

        /**
         * Returns 00:00:00 on the first day of the month containing timeStamp. timeStamp * 1000L
         * widens to Long before multiplying, so large seconds values do not overflow Int during
         * the conversion.
         */
        fun startDateOfMonths(timeStamp: Int): Int {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeStamp * 1000L
            calendar[Calendar.DATE] = 1
            calendar[Calendar.HOUR] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.AM_PM] = Calendar.AM
            printTime("startDateOfMonths", (calendar.timeInMillis / 1000).toInt())
            return (calendar.timeInMillis / 1000).toInt()
        }

        /**
         * Same pattern as printTime, but the text is returned instead of printed.
         */
        fun getLastModifiedTime(timeStamp: Int): String {
            val formatter: DateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa", Locale.US)
            // Create a calendar object that will convert the date
            // and time value in milliseconds to date.
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timeStamp.toLong() * 1000)
            return formatter.format(calendar.getTime())
        }

        val unixEpochTimeStamp: Int
            get() {
                val currentTime = System.currentTimeMillis()
                return (currentTime / 1000).toInt()
            }

        /**
         * Day of month, 1 to 31, of timeStamp in the local time zone.
         */
        fun getDays(timeStamp: Int): Int {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeStamp * 1000L
            val day = calendar[Calendar.DAY_OF_MONTH]
            println("day==> $day")
            printTime("getDays", day)
            return day
        }

        /**
         * Today's day of month, 1 to 31.
         */
        val todayDays: Int
            get() {
                val calendar = Calendar.getInstance()
                val day = calendar[Calendar.DAY_OF_MONTH]
                printTime("getTodayDays", day)
                return day
            }

        fun getMonths(timeStamp: Int): Int {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeStamp * 1000L
            // Calendar.MONTH is zero-based, as in todayMonths.
            return calendar[Calendar.MONTH]
        }

        /**
         * January is 0 and December is 11.
         */
        val todayMonths: Int
            get() {
                val calendar = Calendar.getInstance()
                return calendar[Calendar.MONTH]
            }

        /**
         * Year of the current date in the local time zone.
         */
        val todayYear: Int
            get() {
                val calendar = Calendar.getInstance()
                return calendar[Calendar.YEAR]
            }

        fun getYear(timeStamp: Int): Int {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeStamp * 1000L
            return calendar[Calendar.YEAR]
        }

        /**
         * Same value as getMonths: the zero-based month of timeStamp.
         */
        fun getMonthsDate(timeStamp: Int): Int {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeStamp * 1000L
            return calendar[Calendar.MONTH]
        }

        /**
         * Moves timeStamp to the given day of the same month and keeps its time of day. A lenient
         * Calendar rolls out-of-range days over: day 31 in a 30-day month gives the 1st of the
         * next month, and day 0 gives the last day of the previous month.
         */
        fun getNewEntryDate(timeStamp: Int, day: Int): Int {
            val endTime = Calendar.getInstance()
            endTime.timeInMillis = timeStamp * 1000L
            endTime[Calendar.DATE] = day
            printTime("getNewEntryDate", (endTime.timeInMillis / 1000).toInt())
            return (endTime.timeInMillis / 1000).toInt()
        }

        fun getDateFormatdd(timeStamp: Int): String {
            val formatter: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            // Create a calendar object that will convert the date
            // and time value in milliseconds to date.
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timeStamp.toLong() * 1000)
            return formatter.format(calendar.getTime())
        }

        /**
         * Four-digit year as text; getYear returns the same year as an Int.
         */
        fun getFormattedYear(timeStamp: Int): String {
            val formatter: DateFormat = SimpleDateFormat("yyyy", Locale.US)
            // Create a calendar object that will convert the date
            // and time value in milliseconds to date.
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timeStamp.toLong() * 1000)
            return formatter.format(calendar.getTime())
        }

        /**
         * Returns two elements from the same instant: index 0 is the date as "dd MMM, yyyy" and
         * index 1 is the 12-hour time as "hh:mm aa".
         */
        fun getDateTimeFormat(timeStamp: Int): Array<String> {
            val formatterDate: DateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.US)
            val formatterTime: DateFormat = SimpleDateFormat("hh:mm aa", Locale.US)
            // Create a calendar object that will convert the date
            // and time value in milliseconds to date.
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timeStamp.toLong() * 1000)
            return arrayOf<String>(formatterDate.format(calendar.getTime()), formatterTime.format(calendar.getTime()))
        }

        /**
         * Integer division truncates, so 1999 ms gives 1 second.
         */
        fun getUnixEpochTime(time: Long): Int {
            // Milliseconds to seconds
            return (time / 1000).toInt()
        }

        /**
         * Today at hours:minutes with seconds zeroed. A lenient Calendar resolves hour-of-day as
         * HOUR + 12 × AM_PM, so with AM set, hours 14 still gives 14:00 and hours 0 gives
         * midnight.
         */
        fun getDefaultDate(hours: Int, minutes: Int): Int {
            val timer = Calendar.getInstance()
            timer[Calendar.HOUR] = hours
            timer[Calendar.MINUTE] = minutes
            timer[Calendar.SECOND] = 0
            timer[Calendar.AM_PM] = Calendar.AM
            return (timer.timeInMillis / 1000).toInt()
        }

        /**
         * Returns milliseconds for today's date at the hour and minute stored in timeStamp, with
         * seconds zeroed. It copies HOUR together with AM_PM, which resolve to the same hour of
         * day: a stored 21:30 reads as HOUR 9 and PM and becomes 21:30 today. The result is
         * earlier than now if that time has already passed today.
         */
        fun getNotifyTime(timeStamp: Int): Long {
            val storedTime = Calendar.getInstance()

            storedTime.timeInMillis = timeStamp * 1000L
            val hour = storedTime[Calendar.HOUR]
            val minute = storedTime[Calendar.MINUTE]
            val amPm = storedTime[Calendar.AM_PM]
            val timer = Calendar.getInstance()
            timer[Calendar.HOUR] = hour
            timer[Calendar.MINUTE] = minute
            timer[Calendar.SECOND] = 0
            timer[Calendar.AM_PM] = amPm
            return timer.timeInMillis
        }

        fun getFormattedTime(timeStamp: Int): String {
            val formatter: DateFormat = SimpleDateFormat("hh:mm aa", Locale.US)
            // Create a calendar object that will convert the date
            // and time value in milliseconds to date.
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timeStamp.toLong() * 1000)
            return formatter.format(calendar.getTime())
        }

        /**
         * calendar[year, month] = dayOfMonth is Kotlin's indexed set and calls Calendar.set(year,
         * month, date); month is zero-based, so 0 selects January. The time is then moved to
         * 00:00:00.
         */
        fun dateRangeStartDate(year: Int, month: Int, dayOfMonth: Int): Int {
            val calendar = Calendar.getInstance()
            calendar[year, month] = dayOfMonth
            calendar[Calendar.HOUR] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.AM_PM] = Calendar.AM
            printTime("dateRangeStartDate", (calendar.timeInMillis / 1000).toInt())
            return (calendar.timeInMillis / 1000).toInt()
        }

        /**
         * Same date selection as dateRangeStartDate, with the time moved to 23:59:59, so the two
         * values cover the chosen days inclusively.
         */
        fun dateRangeEndDate(year: Int, month: Int, dayOfMonth: Int): Int {
            val calendar = Calendar.getInstance()
            calendar[year, month] = dayOfMonth
            calendar[Calendar.HOUR] = 11
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            calendar[Calendar.AM_PM] = Calendar.PM
            printTime("dateRangeEndDate", (calendar.timeInMillis / 1000).toInt())
            return (calendar.timeInMillis / 1000).toInt()
        }

        /**
         * Midnight at the start of the local day containing timeStamp; endDateRange gives the
         * matching 23:59:59.
         */
        fun startDateRange(timeStamp: Int): Int {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeStamp * 1000L
            calendar[Calendar.HOUR] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.AM_PM] = Calendar.AM
            printTime("getTodayStartDate", (calendar.timeInMillis / 1000).toInt())
            return (calendar.timeInMillis / 1000).toInt()
        }

        fun endDateRange(timeStamp: Int): Int {
            val endTime = Calendar.getInstance()
            endTime.timeInMillis = timeStamp * 1000L
            endTime[Calendar.HOUR] = 11
            endTime[Calendar.MINUTE] = 59
            endTime[Calendar.SECOND] = 59
            endTime[Calendar.AM_PM] = Calendar.PM
            printTime("getTodayEndDate", (endTime.timeInMillis / 1000).toInt())
            return (endTime.timeInMillis / 1000).toInt()
        }

        /**
         * Same text as getLastModifiedTime without the seconds, except that 0 gives an empty
         * string.
         */
        fun getNormalDateFromUnixEpochTimeStamp(timeStamp: Int): String {
            if (timeStamp == 0) {
                return ""
            }
            val formatter: DateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.US)
            // Create a calendar object that will convert the date
            // and time value in milliseconds to date.
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timeStamp.toLong() * 1000)
            return formatter.format(calendar.getTime())
        }

        /**
         * Takes a start time in milliseconds, not seconds, adds month months and then year years,
         * and formats the result. Calendar.add clamps the day when the target month is shorter:
         * the 31st plus one month lands on the 30th of a 30-day month, and a leap day plus one
         * year lands on the 28th.
         */
        fun getMaturityDateFormat(milliSeconds: Long, month: Int, year: Int): String {
            val formatter: DateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.US)
            // Create a calendar object that will convert the date
            // and time value in milliseconds to date.
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(milliSeconds)
            calendar.add(Calendar.MONTH, month)
            calendar.add(Calendar.YEAR, year)
            return formatter.format(calendar.getTime())
        }

        /**
         * Returns true only when d1 is strictly before d2; equal dates, a later d1 and any parse
         * failure all give false. Both strings must match "dd-MMM-yy" with an English month
         * abbreviation, the format getNormalDateFrom produces.
         */
        fun checkDate(d1: String, d2: String): Boolean {
            val sdf = SimpleDateFormat("dd-MMM-yy", Locale.US)
            var b = false
            try {
                if (sdf.parse(d1).before(sdf.parse(d2))) {
                    b = true//If start date is before end date
                } else if (sdf.parse(d1) == sdf.parse(d2)) {
                    b = false //If two dates are equal
                } else {
                    b = false //If start date is after the end date
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return b
        }

        /**
         * Elapsed share of the span from issueDate to maturityDate, truncated toward zero.
         * Example: issue 1,000, maturity 1,200 and now 1,050 give 50 / 200 × 100 = 25. Before
         * issueDate the value is negative, and after maturityDate it exceeds 100; equal dates
         * divide by zero in Double, and toInt maps the resulting infinity or NaN to Int.MAX_VALUE,
         * Int.MIN_VALUE or 0.
         */
        fun getPercentage(issueDate: Int, maturityDate: Int): Int {
            val percentage: Double = (currentTimeStamp.toDouble() - issueDate) / (maturityDate - issueDate) * 100
            return (percentage).toInt()
        }

        /**
         * Returns true when more than 86,400 seconds (one day) have passed since the stored
         * appOpenTime. When the stored value is 0, it saves the current time and compares against
         * a local value one second more than a day back, so that call returns true: now − (now −
         * 86401) = 86401 > 86400. This method writes the stored time only in that case, so its
         * later calls measure from that first call.
         */
        fun oneDayCheck(context: Context): Boolean {
            val currentTimeStamp = System.currentTimeMillis() / 1000
            var appOpenTime = Singleton.getAppPrefInstance(context).appOpenTime
            if (appOpenTime == 0L) {
                appOpenTime = currentTimeStamp - 86400 - 1
                Singleton.getAppPrefInstance(context).appOpenTime = currentTimeStamp
            }
            return currentTimeStamp - appOpenTime > 86400
        }

    }
}
