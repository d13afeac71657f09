/*
 * Click listener that forwards each click, with the clicked view, to
 * FlashcardFragment.onWordAudioClick for the captured owner.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeAspen implements View.OnClickListener {
    public final FlashcardFragment owner;
    public ViewClickBridgeAspen(FlashcardFragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { FlashcardFragment.onWordAudioClick(owner, v); }
}
