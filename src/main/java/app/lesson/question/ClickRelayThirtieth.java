/*
 * Click listener that hands the clicked view and the captured fragment to
 * WordAnswerFragment.onRetryClick on every click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayThirtieth implements View.OnClickListener {
    public final WordAnswerFragment owner;

    public ClickRelayThirtieth(WordAnswerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WordAnswerFragment.onRetryClick(owner, view);
    }
}
