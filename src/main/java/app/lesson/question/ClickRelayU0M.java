/*
 * Forwards each click to the static WritingQuestionFragment2.onAudioClick, passing the fragment
 * held since construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ClickRelayU0M implements View.OnClickListener {
    public final WritingQuestionFragment2 owner;

    public ClickRelayU0M(WritingQuestionFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WritingQuestionFragment2.onAudioClick(owner, view);
    }
}
