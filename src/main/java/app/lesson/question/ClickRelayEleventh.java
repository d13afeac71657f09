/*
 * Click listener that hands the clicked view and the captured fragment to
 * FillBlankFragment.onClickDelegate on every click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayEleventh implements View.OnClickListener {
    public final FillBlankFragment owner;

    public ClickRelayEleventh(FillBlankFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        FillBlankFragment.onClickDelegate(owner, view);
    }
}
