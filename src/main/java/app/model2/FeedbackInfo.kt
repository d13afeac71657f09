/*
 * Carries a feedback submission: subject, body, optional contact and screenshot strings.
 */
package app.model2

data class FeedbackInfo(
    val about: String,
    val content: String,
    val contact: String?,
    val screenshots: List<String>
)
