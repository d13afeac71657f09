/*
 * Click listener that hands the clicked view and the captured fragment to
 * Question3014Fragment.onRetryClickBridge on every click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayFiftyFifth implements View.OnClickListener {
    public final Question3014Fragment owner;

    public ClickRelayFiftyFifth(Question3014Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Question3014Fragment.onRetryClickBridge(owner, view);
    }
}
