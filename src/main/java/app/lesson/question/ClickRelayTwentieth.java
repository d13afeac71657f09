/*
 * Click listener pairing a TypingAnswerFragment with one KeyView; each click passes both, then the
 * clicked view, to TypingAnswerFragment.onKeyButtonClick, so each key gets its own listener.
 */
package app.lesson.question;

import android.view.View;

import app.keyboard.view.KeyView;

/*lambda*/
public final class ClickRelayTwentieth implements View.OnClickListener {
    public final TypingAnswerFragment owner;

    public final KeyView extra;

    public ClickRelayTwentieth(TypingAnswerFragment owner, KeyView extra) {
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        TypingAnswerFragment.onKeyButtonClick(owner, extra, view);
    }
}
