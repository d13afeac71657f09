/*
 * Per-user data taken from login fields; only courses can be reassigned after construction.
 */
package app.model2

data class UserSpecificInfo(
    var courses: List<LearnedCourse>,
    val profile: UserProfile,
    val createdAt: Long
) {

    override fun toString(): String {
        return "UserSpecficInfo(courses=$courses, profile=$profile, createdAt=$createdAt)"
    }

}
