/*
 * Forwards each click to the static T26Fragment.onBackClick, passing the fragment held since
 * construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ClickRelayK8 implements View.OnClickListener {
    public final T26Fragment owner;

    public ClickRelayK8(T26Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        T26Fragment.onBackClick(owner, view);
    }
}
