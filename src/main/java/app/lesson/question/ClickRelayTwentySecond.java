/*
 * Click listener pairing a KeyboardQuestionFragment with one KeyView; each click passes both, then
 * the clicked view, to KeyboardQuestionFragment.onKeyClick, so each key gets its own listener.
 */
package app.lesson.question;

import android.view.View;

import app.keyboard.view.KeyView;

/*lambda*/
public final class ClickRelayTwentySecond implements View.OnClickListener {
    public final KeyboardQuestionFragment owner;

    public final KeyView extra;

    public ClickRelayTwentySecond(KeyboardQuestionFragment owner, KeyView extra) {
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        KeyboardQuestionFragment.onKeyClick(owner, extra, view);
    }
}
