/*
 * Click listener that hands the clicked view and the captured fragment to
 * WordPuzzleFragment.onSlowPlayClicked on every click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayFiftyThird implements View.OnClickListener {
    public final WordPuzzleFragment owner;

    public ClickRelayFiftyThird(WordPuzzleFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WordPuzzleFragment.onSlowPlayClicked(owner, view);
    }
}
