/*
 * Forwards each click to the static T28Fragment.handleSlowPlayClick, passing the fragment held
 * since construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ClickRelayQ2M implements View.OnClickListener {
    public final T28Fragment owner;

    public ClickRelayQ2M(T28Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        T28Fragment.handleSlowPlayClick(owner, view);
    }
}
