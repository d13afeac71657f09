/*
 * Holds mutable challenge settings; every list starts empty and premiumDays at zero.
 */
package app.badge

class ChallengeConfig {
    var premiumDays: Long = 0
    var dailyChallenges: List<String> = listOf()
    var reviewTasks: List<String> = listOf()
    var bets: List<String> = listOf()
}
