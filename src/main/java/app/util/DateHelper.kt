/*
 * Centralises date and time handling on the device's default time zone and locale, with
 * "yyyy-MM-dd" as the usual string form. Most functions that produce or test "today" first shift
 * the instant back two hours, so a calendar day here runs from 02:00 to 02:00 local time;
 * parseToMillis adds the same two hours so its output round-trips through formatMillis. Long
 * timestamps are seconds in most functions but milliseconds in formatMillis, so callers must match
 * each function's unit. Week, month and range helpers build a Calendar, step it by days and format
 * each step, and the resource helpers turn counts and Calendar weekday constants into localized
 * labels.
 */
package app.util

import android.content.Context
import android.text.TextUtils
import app.util2.log
import com.dorsara.cn.AppResources
import java.text.DateFormat
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Utility class for handling date & time operations.
 *
 * Features:
 * - Date/time parsing and formatting
 * - Date calculations (previous day, days between, week/month ranges)
 * - Duration formatting
 * - Calendar utilities
 */
object DateHelper {

    // Time constants
    const val MILLIS_PER_DAY: Long = 24 * 60 * 60 * 1000
    const val HALF_DAY_MILLIS: Long = MILLIS_PER_DAY / 2
    /**
     * Subtracted by formatToday, formatMillis, getCurrentMinDate, isInCurrentWeek and others, and
     * added back by parseToMillis, so times from 00:00 to 01:59 still count as the previous day.
     */
    const val TWO_HOURS_MILLIS: Long = 2 * 60 * 60 * 1000

    const val MINUTES_PER_HOUR: Int = 60
    const val HOURS_PER_DAY: Int = 24

    // Default format constants
    const val DATE_FORMAT: String = "yyyy-MM-dd"
    const val DATE_TIME_FORMAT: String = "yyyy-MM-dd HH:mm:ss"

    /**
     * Returns current minimum date in format "yyyy-MM-dd"
     * Note: shifted back by two hours
     */
    fun getCurrentMinDate(): String {
        // Applies the same two-hour shift as formatToday but reads TimeProvider.getCachedTime, so
        // at 01:30 local time it still returns the previous day's date.
        return formatDateWithPattern(
            Date(TimeProvider.getCachedTime() - TWO_HOURS_MILLIS),
            DATE_FORMAT
        )
    }

    /**
     * Get current timestamp in seconds
     */
    fun getNow(): Long {
        // No two-hour shift here; the millisecond value is truncated to whole seconds.
        return TimeProvider.getCurrentTimeMillis() / 1000
    }

    /**
     * Get timezone information in format "+0000" or "-0000"
     */
    fun getTimezone(): String? {
        val time: Date = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).time
        // The GMT calendar only supplies the current instant; the formatter uses the default time
        // zone, so the printed offset is the device's own, e.g. "+0100".
        return SimpleDateFormat("Z").format(time)
    }

    /**
     * Get all dates in current week (starting from the calendar's first day of week)
     */
    fun getThisWeekDays(): List<String>? {
        val result: MutableList<String> = ArrayList()
        val calendar: Calendar = Calendar.getInstance()
        calendar.setMinimalDaysInFirstWeek(4)
        calendar.set(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE),
            0, 0, 0
        )
        // Moves to the locale's first weekday of the current week at 00:00; the six additions
        // below then give seven consecutive dates.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek())
        val startDate: Date = calendar.getTime()
        result.add(formatDate(startDate))
        for (index in 1..6) {
            calendar.add(Calendar.DAY_OF_WEEK, 1)
            val date: Date = calendar.getTime()
            result.add(formatDate(date))
        }
        return result
    }

    /**
     * Check if timestamp is in current week
     */
    fun isInCurrentWeek(time: Long): Boolean {
        // time is in seconds. The two-hour shift applies to the tested value but not to the week
        // bounds, so Monday 01:00 of this week becomes Sunday 23:00 of the previous week and the
        // result is false.
        val millis = time * 1000 - TWO_HOURS_MILLIS

        val cld: Calendar = Calendar.getInstance()

        cld.firstDayOfWeek = Calendar.MONDAY
        cld.minimalDaysInFirstWeek = 4

        // Get the start of the week
        cld.set(cld.get(Calendar.YEAR), cld.get(Calendar.MONTH), cld.get(Calendar.DATE), 0, 0, 0)
        // firstDayOfWeek is forced to Monday above, so this lands on Monday of the current week
        // whatever the device locale.
        cld.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        val startInMillis: Long = cld.getTimeInMillis()

        cld.add(Calendar.DAY_OF_WEEK, 7)
        val endInMillis: Long = cld.getTimeInMillis()

        // Both bounds are inclusive, so the instant exactly seven days after the start still
        // counts as this week.
        return millis >= startInMillis && millis <= endInMillis
    }

    /**
     * Check if date is today
     */
    fun isToday(date: String): Boolean {
        if (TextUtils.isEmpty(date)) return false
        // Compares against formatToday's default pattern, so date must be "yyyy-MM-dd" and follows
        // the 02:00 day boundary.
        return date == formatToday()
    }

    /**
     * Check if target is exactly one day before compareTo
     */
    fun isYesterday(target: Date, compareTo: Date): Boolean {
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(compareTo)
        calendar.add(Calendar.DATE, -1)
        // Date equality includes milliseconds, so target matches only at exactly the same time of
        // day one calendar day earlier: 10:00 against 10:00 the next day is true, 09:59 is false.
        return calendar.getTime() == target
    }

    /**
     * Parse date string to Calendar object
     */
    @Throws(ParseException::class)
    fun parseToCalendar(dateStr: String): Calendar {
        // Unlike parseDate, unparseable text throws ParseException; the result is midnight of that
        // day in the default time zone.
        val parser: SimpleDateFormat = SimpleDateFormat(DATE_FORMAT)
        val date: Date? = parser.parse(dateStr)
        val cal: Calendar = Calendar.getInstance()
        cal.setTime(date)
        return cal
    }

    /**
     * Parse date string to Date object
     */
    fun parseDate(str: String?): Date? {
        val dateFormatter = SimpleDateFormat(DATE_FORMAT)
        // The ParsePosition overload returns null instead of throwing when no date can be read
        // from the start of the string.
        return dateFormatter.parse(str, ParsePosition(0))
    }

    /**
     * Calculate remaining hours in current day
     */
    fun getHoursLeftToday(): Int {
        // Note: - 2 Hours
        val today = Date(System.currentTimeMillis() - TWO_HOURS_MILLIS)
        val nowCalendar = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        nowCalendar.time = today

        calendar.setTime(today)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)

        val currentHour = nowCalendar[Calendar.HOUR_OF_DAY]
        // Only hour fields are compared, so the result is 23 minus the shifted hour, from 0 to 23:
        // at 15:30 local time the shifted hour is 13 and the result 10. The minutes and seconds
        // set above play no part, and the clock here is System.currentTimeMillis rather than
        // TimeProvider.
        val hours = calendar[Calendar.HOUR_OF_DAY] - currentHour

        return hours
    }

    /**
     * Convert seconds to a day count: whole days plus one
     */
    fun toDaysCeil(seconds: Long): Int {
        // seconds * 1000 / MILLIS_PER_DAY counts whole days, and one is always added for positive
        // input, so 3600 gives 1 and exactly 86400 gives 2.
        return if (seconds <= 0) 0
        else ((seconds * 1000) / MILLIS_PER_DAY).toInt() + 1
    }

    /**
     * Calculate days until a future date
     */
    fun daysUntil(futureDate: String?): Int {
        if (TextUtils.isEmpty(futureDate)) return 0

        // Expects the full "yyyy-MM-dd HH:mm:ss" form; text that fails to parse is logged and
        // yields 0.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        var createAt: Int = 0
        try {
            val diff =
                format.parse(futureDate).time - TimeProvider.getCurrentTimeMillis()
            // Division truncates toward zero: a gap of 1.5 days gives 1, which the half-day rule
            // raises to 2, while 1.4 days stays 1. For past dates the remainder is negative, so no
            // rounding happens and the clamp below returns 0.
            createAt = (diff / MILLIS_PER_DAY).toInt()
            // Round up if remaining time is at least half a day
            createAt += if ((diff % MILLIS_PER_DAY >= HALF_DAY_MILLIS)) 1 else 0
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return if (createAt > 0) createAt else 0
    }

    /**
     * Result of getRemainingTime: num counted in unit, with passDeadline set once the deadline is
     * reached.
     */
    class RemainingTime {

        var passDeadline: Boolean = false
        var num: Int = 0
        var unit: TimeUnit = TimeUnit.DAYS
    }

    /**
     * Calculate remaining time until deadline
     */
    fun getRemainingTime(currentTime: Long, futureDeadline: Long): RemainingTime {
        // Both arguments are in seconds. Each branch adds one to its truncated count, and counts
        // near a unit boundary move up a unit: 23 hours or more becomes 1 DAY and 59 minutes or
        // more becomes 1 HOUR. An offset of 90000 gives 2 DAYS, 82800 gives 1 DAY, 7200 gives 3
        // HOURS, 3599 gives 1 HOUR and 120 gives 3 MINUTES.
        val ret: RemainingTime = RemainingTime()
        val offset: Long = futureDeadline - currentTime
        ret.passDeadline = offset <= 0
        val days: Int = abs((1000 * offset) / MILLIS_PER_DAY).toInt()
        // Reached or past deadlines always report days with unit left at DAYS: an offset of 0
        // gives 1 and -90000 gives 2.
        if (ret.passDeadline) {
            ret.num = days + 1
            return ret
        }
        if (days >= 1) {
            ret.num = days + 1
            return ret
        }

        val hours: Int = (offset / 3600).toInt()
        if (hours >= 1) {
            if (hours >= 23) {
                ret.unit = TimeUnit.DAYS
                ret.num = 1
                return ret
            }
            ret.unit = TimeUnit.HOURS
            ret.num = hours + 1
            return ret
        }

        val minutes = (offset / 60).toInt()
        if (minutes >= 59) {
            ret.unit = TimeUnit.HOURS
            ret.num = 1
            return ret
        }
        ret.unit = TimeUnit.MINUTES
        ret.num = minutes + 1

        return ret
    }

    /**
     * Convert date string to milliseconds
     */
    fun parseToMillis(str: String, format: String = DATE_FORMAT): Long {
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        formatter.timeZone = TimeZone.getDefault()
        val date: Date? = formatter.parse(str)
        // Midnight of the parsed day plus two hours, so formatMillis, which subtracts them, prints
        // the same date string back; unparseable text throws ParseException.
        return (date?.time ?: 0L) + TWO_HOURS_MILLIS
    }

    /**
     * Convert milliseconds to formatted date string
     */
    fun formatMillis(
        dataFormat: String = DATE_FORMAT,
        timeMillis: Long,
    ): String {
        // dataFormat comes first with a default, so callers wanting the default pattern must pass
        // timeMillis by name. timeMillis is in milliseconds and is shifted back two hours before
        // formatting.
        val formatter = SimpleDateFormat(dataFormat, Locale.getDefault())
        formatter.timeZone = TimeZone.getDefault()
        return formatter.format(Date(timeMillis - TWO_HOURS_MILLIS))
    }

    /**
     * Format date with default format
     */
    fun formatDate(date: Date): String {
        // No two-hour shift, unlike formatMillis and formatToday, so getThisWeekDays and
        // getDateRange-style callers get the calendar date as it stands.
        return SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(date)
    }

    /**
     * Format date with specific format pattern
     */
    fun formatDateWithPattern(date: Date, format: String): String {
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        formatter.timeZone = TimeZone.getDefault()
        return formatter.format(date)
    }

    /**
     * Get today's date in specified format
     */
    fun formatToday(pattern: String = DATE_FORMAT): String {

        // At 01:30 local time this still returns the previous day's date; isToday,
        // getDaysFromToday and the widget prompt all read "today" through here.
        return formatDateWithPattern(
            Date(TimeProvider.getCurrentTimeMillis() - TWO_HOURS_MILLIS),
            pattern
        )
    }

    /**
     * Calculate days between two timestamps
     */
    fun daysBetween(currentTime: Long, targetTime: Long): Int {
        // Both timestamps are in seconds, so days holds a gap in seconds. A gap of a day or more
        // gives 1 plus whole days (90000 gives 2). A shorter gap gives 1 when both fall on the
        // same shifted date and 2 otherwise: 23:00 and 03:00 next morning give 2, while 01:00 and
        // 23:00 the evening before give 1.
        var days = abs(currentTime - targetTime)
        var result: Int = 1

        if (days >= 1 * 60 * 60 * 24) {
            result += (days / (60 * 60 * 24)).toInt()
        } else {
            val currentDate: String = formatMillis("yyyy-MM-dd", currentTime * 1000)
            val targetDate: String = formatMillis("yyyy-MM-dd", targetTime * 1000)
            if (currentDate != targetDate) result = 2
        }
        return result
    }

    /**
     * Get date range from a starting point
     */
    fun getDateRange(
        beginFrom: String,
        days: Int,
        plus: Boolean,
        includeStart: Boolean,
        reversed: Boolean
    ): List<String> {
        // Lists days beside beginFrom, forward when plus is true and backward otherwise, adding
        // beginFrom when includeStart is set. reversed false always yields newest first and
        // reversed true oldest first: beginFrom D, 2 days, forward, with start, not reversed gives
        // [D+2, D+1, D]; backward gives [D, D-1, D-2].
        val ret: MutableList<String> = ArrayList()
        if (TextUtils.isEmpty(beginFrom)) return ret
        if (days < 0) return ret
        if (days == 0) {
            if (includeStart) ret.add(beginFrom)
            return ret
        }

        val calendar: Calendar = Calendar.getInstance()
        var time: Date? = null
        try {
            time = SimpleDateFormat("yyyy-MM-dd").parse(beginFrom)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        calendar.setTime(time)

        if (plus) {
            for (i in 0..<days) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                val date: String = SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime())
                // Going forward each date is newer, so prepending keeps newest first and appending
                // keeps oldest first.
                if (reversed) ret.add(date)
                else ret.add(0, date)
            }

            // Going forward the start is the oldest date, so it goes last in newest-first order
            // and first when reversed.
            if (includeStart) {
                if (reversed) ret.add(0, beginFrom)
                else ret.add(beginFrom)
            }
        } else {
            for (i in 0..<days) {
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                val date: String = SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime())
                // Going backward each date is older, so appending keeps newest first and
                // prepending gives oldest first.
                if (reversed) ret.add(0, date)
                else ret.add(date)

            }

            // Going backward the start is the newest date, so its placement is the opposite of the
            // forward case.
            if (includeStart) {
                if (reversed) ret.add(beginFrom)
                else ret.add(0, beginFrom)
            }
        }

        return ret
    }

    /**
     * Dates of the given number of days before today, today excluded.
     * A negative count gives an empty list.
     */
    fun getDaysFromToday(days: Int): List<String> {
        // The list is newest first: yesterday, then the day before, and so on.
        return getDateRange(formatToday(), days, false, false, false)
    }

    /**
     * Get all days in specified month
     */
    fun getDaysOfMonth(date: Date): List<String> {
        val dates: MutableList<String> = ArrayList()

        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        // Actual length of the month containing date, so any day of the month can be passed and a
        // 30-day month yields 30 strings.
        val max: Int = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // The walk starts from day 1 so the loop covers the whole month.
        calendar[Calendar.DAY_OF_MONTH] = 1

        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        for (i in 0..<max) {
            dates.add(dateFormat.format(calendar.getTime()))
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        return dates
    }

    /**
     * Get week of year and year information for a given date
     */
    fun getWeekYearPair(calendar: Calendar): Pair<Int, Int> {
        // Mutates the calendar passed in, leaving it on the last day of its week. The week-year
        // depends on the calendar's firstDayOfWeek and minimalDaysInFirstWeek, which
        // getWeekOfThisYear sets to Monday and 4.
        val currentYear = calendar.get(Calendar.YEAR)

        // Set to first day of week
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        val startYear = calendar.get(Calendar.YEAR)

        // Set to last day of week
        calendar.add(Calendar.DAY_OF_WEEK, 6)
        val endYear = calendar.get(Calendar.YEAR)

        // Read at the end of the week, so a week spanning the year change that counts as week 1
        // goes to the later year; any other week goes to the year of its Monday.
        val weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR)

        log("Start of week year: $startYear     End of week year: $endYear    weekInYear: $weekOfYear")
        val weekYear: Int =
            if (startYear != endYear && weekOfYear == 1) {
                endYear // Week belongs to end year if it's week 1
            } else {
                startYear // Week belongs to start year
            }

        // first is the week's year, second the year of the date passed in; they differ for
        // late-December dates that fall in week 1.
        return Pair(weekYear, currentYear)
    }

    /**
     * Log week of year information
     */
    fun getWeekOfThisYear() {
        val format = SimpleDateFormat("yyyy-MM-dd")
        // No two-hour shift, unlike formatToday; formatting and parsing back sets the time to
        // midnight.
        val date = formatDateWithPattern(Date(System.currentTimeMillis()), "yyyy-MM-dd")

        val testDate = format.parse(date)

        val calendar: Calendar = GregorianCalendar()

        calendar.setFirstDayOfWeek(Calendar.MONDAY)
        calendar.setMinimalDaysInFirstWeek(4)

        calendar.time = testDate

        // Read before getWeekYearPair moves the calendar to the end of the week.
        val weekInYear = calendar.get(Calendar.WEEK_OF_YEAR)

        val value = getWeekYearPair(calendar)

        val currentYear = value.second
        val weekYear = value.first

        log("calendar weekInYear:$date $weekInYear      year: $currentYear   weekYear: $weekYear  ")
    }

    /**
     * timeMillis is in seconds. Only MONTH is compared, the current unshifted month against the
     * timestamp shifted back two hours, so 01:00 on the first of a month counts as the previous
     * month.
     */
    fun isSameMonth(timeMillis: Long): Boolean {
        val calendar = Calendar.getInstance()
        val currentMonth = calendar.get(Calendar.MONTH)
        calendar.timeInMillis = timeMillis * 1000 - TWO_HOURS_MILLIS
        val timeMonth = calendar[Calendar.MONTH]
        return currentMonth == timeMonth
    }

    fun isDateInThisMonth(date: String): Boolean {
        // parseToMillis adds two hours and isSameMonth subtracts them, so the check lands on
        // midnight of the date and compares that date's own month.
        return isSameMonth(parseToMillis(date) / 1000)
    }

    fun formatDuration(
        context: Context,
        seconds: Long,
        forceSingular: Boolean = false,
    ): String {
        val duration = StringBuilder()
        // Leftover seconds are dropped: 3660 gives "1 " plus the hour label and " 1 " plus the
        // minute label, and anything under 60 gives "0 " plus the plural minute label unless
        // forceSingular is set.
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        if (hours > 0) {
            duration.append(
                (hours.toString() + " ") + getUnitLabel(
                    context,
                    hours.toInt(),
                    TimeUnit.HOURS,
                    forceSingular
                )
            )
        }
        if (minutes > 0) {
            duration.append(
                (if ((hours > 0)) " " else "") + minutes + " " + getUnitLabel(
                    context,
                    minutes.toInt(),
                    TimeUnit.MINUTES,
                    forceSingular
                )
            )
        }
        if (hours <= 0 && minutes <= 0) {
            duration.append("0 " + getUnitLabel(context, 0, TimeUnit.MINUTES, forceSingular))
        }

        return duration.toString()
    }

    fun formatClock(timeMs: Int): String? {
        // timeMs is milliseconds and hours are not wrapped at 24: 3725000 gives "1:02:05" and
        // 65000 gives "01:05".
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = (totalSeconds / 60) % 60
        val hours = totalSeconds / 3600
        val formatBuilder = StringBuilder()
        val formatter = Formatter(formatBuilder, Locale.getDefault())
        formatBuilder.setLength(0)
        return if (hours > 0) {
            formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            formatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    fun getUnitLabel(
        context: Context,
        count: Int,
        level: TimeUnit,
        forceSingular: Boolean = false,
    ): String {
        // A count of 1 or forceSingular picks the singular resource; zero and larger counts use
        // the plural, and any TimeUnit other than DAYS, HOURS or MINUTES gives an empty string.
        val isSingular = forceSingular || count == 1
        return when (level) {
            TimeUnit.DAYS -> context.getString(
                if (isSingular) AppResources.string.days_1 else AppResources.string.days
            )

            TimeUnit.HOURS -> context.getString(
                if (isSingular) AppResources.string.hrs_1 else AppResources.string.hrs
            )

            TimeUnit.MINUTES -> context.getString(
                if (isSingular) AppResources.string.mins_1 else AppResources.string.mins
            )

            else -> ""
        }
    }

    /**
     * Takes a Calendar.DAY_OF_WEEK value; anything else returns -1, which callers must check
     * before passing it to getString.
     */
    fun getShortWeekdayRes(day: Int): Int {
        return when (day) {
            Calendar.MONDAY -> AppResources.string.monday_s
            Calendar.TUESDAY -> AppResources.string.tuesday_s
            Calendar.WEDNESDAY -> AppResources.string.wednesday_s
            Calendar.THURSDAY -> AppResources.string.thursday_s
            Calendar.FRIDAY -> AppResources.string.friday_s
            Calendar.SATURDAY -> AppResources.string.saturday_s
            Calendar.SUNDAY -> AppResources.string.sunday_s
            else -> -1
        }
    }

    /**
     * Full-name counterpart of getShortWeekdayRes, returning -1 for the same out-of-range values.
     */
    fun getWeekdayRes(day: Int): Int {
        return when (day) {
            Calendar.MONDAY -> AppResources.string.monday
            Calendar.TUESDAY -> AppResources.string.tuesday
            Calendar.WEDNESDAY -> AppResources.string.wednesday
            Calendar.THURSDAY -> AppResources.string.thursday
            Calendar.FRIDAY -> AppResources.string.friday
            Calendar.SATURDAY -> AppResources.string.saturday
            Calendar.SUNDAY -> AppResources.string.sunday
            else -> -1
        }
    }

    fun getPreviousDay(date: String): String {
        val yesterday: Calendar = Calendar.getInstance()

        val parsedDate: Date? = try {
            SimpleDateFormat("yyyy-MM-dd").parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        yesterday.setTime(parsedDate)

        // The Calendar is lenient by default, so day 0 rolls into the previous month's last day;
        // the first of January rolls the year back as well.
        yesterday.set(Calendar.DAY_OF_MONTH, yesterday.get(Calendar.DAY_OF_MONTH) - 1)

        return SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime())
    }

    fun getMonthDays(monthIndex: Int): List<String> {
        val calendar: Calendar = Calendar.getInstance()

        // Date() carries no two-hour shift, so just after midnight on the first of a month index 0
        // already means the new month while formatToday still reports the previous day.
        calendar.setTime(Date())

        // Set day to start
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        // monthIndex is relative to the current month: 0 is this month, -1 the previous one and 1
        // the next.
        if (monthIndex != 0) {
            calendar.add(Calendar.MONTH, monthIndex)
        }

        val time = calendar.time
        return getDaysOfMonth(time)
    }

}
