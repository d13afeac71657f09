package app.lesson.question

import android.view.View
import kotlin.jvm.internal.Ref

/** Forwards clicks to [WritingQuestionFragment2.onHintClick] together with the given flag. */
class FlagClickListener(
    private val host: WritingQuestionFragment2,
    private val flag: Ref.BooleanRef
) : View.OnClickListener {

    /**
     * The shared Ref lets the host read and change the same flag value.
     */
    override fun onClick(view: View?) {
        WritingQuestionFragment2.onHintClick(host, flag, view)
    }
}
