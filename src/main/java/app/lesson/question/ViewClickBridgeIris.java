/*
 * Click listener holding a TrueFalseFragment2 and a Q2001FragmentBinding; each click calls
 * TrueFalseFragment2.onFalseClick with both of them and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeIris implements View.OnClickListener {
    public final TrueFalseFragment2 owner;
    public final app.databinding.Q2001FragmentBinding argument;

    public ViewClickBridgeIris(TrueFalseFragment2 owner, app.databinding.Q2001FragmentBinding argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        TrueFalseFragment2.onFalseClick(owner, argument, v);
    }
}
