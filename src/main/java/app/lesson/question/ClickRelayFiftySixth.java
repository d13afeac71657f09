/*
 * Click listener that hands the clicked view and the captured fragment to
 * JointWordsFragment.handleWordClick on every click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayFiftySixth implements View.OnClickListener {
    public final JointWordsFragment owner;

    public ClickRelayFiftySixth(JointWordsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        JointWordsFragment.handleWordClick(owner, view);
    }
}
