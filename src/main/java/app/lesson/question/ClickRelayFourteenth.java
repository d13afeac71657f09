/*
 * Click listener that hands the clicked view and the captured fragment to
 * WordFlowFragment.bridgeResetClick on every click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayFourteenth implements View.OnClickListener {
    public final WordFlowFragment owner;

    public ClickRelayFourteenth(WordFlowFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WordFlowFragment.bridgeResetClick(owner, view);
    }
}
