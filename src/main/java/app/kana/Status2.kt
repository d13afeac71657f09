/*
 * Seven status cases as plain classes, so instances compare by identity; match them with is
 * checks.
 */
package app.kana

sealed class Status2 {
    class Idle : Status2()
    class Loading : Status2()
    class Ready : Status2()
    class Failed : Status2()
    class Empty : Status2()
    class Pending : Status2()
    class Done : Status2()
}
