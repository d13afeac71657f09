/*
 * Forwards each click to the static T24Fragment.onPlayClickStatic, passing the fragment held since
 * construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ClickRelayL6 implements View.OnClickListener {
    public final T24Fragment owner;

    public ClickRelayL6(T24Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        T24Fragment.onPlayClickStatic(owner, view);
    }
}
