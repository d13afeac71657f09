/*
 * Forwards each click to the static T24Fragment.onContinueClickStatic, passing the held fragment
 * and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ClickRelayM2 implements View.OnClickListener {
    public final T24Fragment owner;

    public ClickRelayM2(T24Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        T24Fragment.onContinueClickStatic(owner, view);
    }
}
