/*
 * Click listener that hands the clicked view and the captured fragment to
 * JointWordsFragment.handleRetryClick on every click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayFiftyFirst implements View.OnClickListener {
    public final JointWordsFragment owner;

    public ClickRelayFiftyFirst(JointWordsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        JointWordsFragment.handleRetryClick(owner, view);
    }
}
