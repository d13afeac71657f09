/*
 * Click listener that hands the clicked view and the captured fragment to
 * T15Fragment.onSlowPlayClick on every click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayFortyEighth implements View.OnClickListener {
    public final T15Fragment owner;

    public ClickRelayFortyEighth(T15Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        T15Fragment.onSlowPlayClick(owner, view);
    }
}
