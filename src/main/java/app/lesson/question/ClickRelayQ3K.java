/*
 * Forwards each click to the static T50AFragment.handleBackClick, passing the fragment held since
 * construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ClickRelayQ3K implements View.OnClickListener {
    public final T50AFragment owner;

    public ClickRelayQ3K(T50AFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        T50AFragment.handleBackClick(owner, view);
    }
}
