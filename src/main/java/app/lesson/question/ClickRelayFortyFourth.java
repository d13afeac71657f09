/*
 * Click listener that hands the clicked view and the captured fragment to
 * T15Fragment.onPlayIconClick on every click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayFortyFourth implements View.OnClickListener {
    public final T15Fragment owner;

    public ClickRelayFortyFourth(T15Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        T15Fragment.onPlayIconClick(owner, view);
    }
}
