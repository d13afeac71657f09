/*
 * Click listener that forwards each click, with the clicked view, to FlashcardFragment.onNextClick
 * for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeJuniper implements View.OnClickListener {
    public final FlashcardFragment owner;
    public ViewClickBridgeJuniper(FlashcardFragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { FlashcardFragment.onNextClick(owner, v); }
}
