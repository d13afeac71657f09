/*
 * Click listener that forwards each click, with the clicked view, to
 * FlashcardFragment.onReplayClick for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeMaple implements View.OnClickListener {
    public final FlashcardFragment owner;
    public ViewClickBridgeMaple(FlashcardFragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { FlashcardFragment.onReplayClick(owner, v); }
}
