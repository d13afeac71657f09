/*
 * Click listener that hands the clicked view and the captured fragment to
 * WordPuzzleFragment.onPlayIconClicked on every click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayFiftieth implements View.OnClickListener {
    public final WordPuzzleFragment owner;

    public ClickRelayFiftieth(WordPuzzleFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WordPuzzleFragment.onPlayIconClicked(owner, view);
    }
}
