package app.kp

import java.util.Comparator
import java.util.Date

class UserDataRepository {
    /**
     * Orders dates by epoch milliseconds, earliest first.
     */
    class DateTimeComparator : Comparator<Date> {
        override fun compare(o1: Date, o2: Date): Int {
            return o1.time.compareTo(o2.time)
        }
    }
}
