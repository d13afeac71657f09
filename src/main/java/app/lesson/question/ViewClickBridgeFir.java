/*
 * Click listener that forwards each click, with the clicked view, to
 * FlashcardFragment.onRevealClick for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeFir implements View.OnClickListener {
    public final FlashcardFragment owner;
    public ViewClickBridgeFir(FlashcardFragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { FlashcardFragment.onRevealClick(owner, v); }
}
