/*
 * Click listener that hands the clicked view and the captured fragment to
 * T60Fragment.onContinueClick on every click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayTwentyFifth implements View.OnClickListener {
    public final T60Fragment owner;

    public ClickRelayTwentyFifth(T60Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        T60Fragment.onContinueClick(owner, view);
    }
}
