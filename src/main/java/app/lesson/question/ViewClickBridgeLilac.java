/*
 * Click listener holding a TrueFalseFragment2 and a Q2001FragmentBinding; each click calls
 * TrueFalseFragment2.onTrueClick with both of them and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeLilac implements View.OnClickListener {
    public final TrueFalseFragment2 owner;
    public final app.databinding.Q2001FragmentBinding argument;

    public ViewClickBridgeLilac(TrueFalseFragment2 owner, app.databinding.Q2001FragmentBinding argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        TrueFalseFragment2.onTrueClick(owner, argument, v);
    }
}
