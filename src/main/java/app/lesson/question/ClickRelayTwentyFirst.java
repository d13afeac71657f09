/*
 * Click listener that hands the clicked view and the captured fragment to
 * WordAnswerFragment.onAudioClick on every click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayTwentyFirst implements View.OnClickListener {
    public final WordAnswerFragment owner;

    public ClickRelayTwentyFirst(WordAnswerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WordAnswerFragment.onAudioClick(owner, view);
    }
}
