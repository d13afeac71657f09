/*
 * Click listener that forwards each click, with the clicked view, to
 * WordPuzzleFragment.onCloseClicked for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeCharlie implements View.OnClickListener {
    public final WordPuzzleFragment owner;
    public ViewClickBridgeCharlie(WordPuzzleFragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { WordPuzzleFragment.onCloseClicked(owner, v); }
}
