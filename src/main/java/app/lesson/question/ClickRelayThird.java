/*
 * Click listener that hands the clicked view and the captured fragment to
 * T28Fragment.handleSubmitClick on every click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayThird implements View.OnClickListener {
    public final T28Fragment owner;

    public ClickRelayThird(T28Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        T28Fragment.handleSubmitClick(owner, view);
    }
}
