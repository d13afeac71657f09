/*
 * An immutable bundle a question view renders: a main SentenceLayout, an optional collapsed
 * variant, the answer state, and an optional image and audio resource.
 */
package app.ui.widget

import app.model.AnswerState
import app.model6.ResourceFile

class QuestionViewState(
    val collapseDefaultView: Boolean = true,
    val view: SentenceLayout,
    val collapseView: SentenceLayout? = null,
    val answerState: AnswerState,
    val image: ResourceFile.SimpleResource? = null,
    val audio: ResourceFile? = null,
)
