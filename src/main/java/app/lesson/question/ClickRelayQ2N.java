/*
 * Forwards each click to the static T28Fragment.handleFadePlayIcon, passing the fragment held
 * since construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ClickRelayQ2N implements View.OnClickListener {
    public final T28Fragment owner;

    public ClickRelayQ2N(T28Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        T28Fragment.handleFadePlayIcon(owner, view);
    }
}
