/*
 * Click listener that hands the clicked view and the captured fragment to
 * QuestionWriteFragment.onAudioClick on every single click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayThirtySeventh implements View.OnClickListener {
    public final QuestionWriteFragment owner;

    public ClickRelayThirtySeventh(QuestionWriteFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        QuestionWriteFragment.onAudioClick(owner, view);
    }
}
