/*
 * Forwards each click to the static T3007Fragment.onSubmitClickStatic, passing the held fragment
 * and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ClickRelayK7 implements View.OnClickListener {
    public final T3007Fragment owner;

    public ClickRelayK7(T3007Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        T3007Fragment.onSubmitClickStatic(owner, view);
    }
}
