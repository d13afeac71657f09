/*
 * Click listener that hands the clicked view and the captured fragment to
 * LottieFragment.onPlayClick on every click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayFiftyFourth implements View.OnClickListener {
    public final LottieFragment owner;

    public ClickRelayFiftyFourth(LottieFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        LottieFragment.onPlayClick(owner, view);
    }
}
