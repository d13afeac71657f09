/*
 * Forwards each click to the static WordComponentFragment.onAudioClickThird, passing the fragment
 * held since construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class AudioAnswerClickListener implements View.OnClickListener {
    public final WordComponentFragment owner;

    public AudioAnswerClickListener(WordComponentFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WordComponentFragment.onAudioClickThird(owner, view);
    }
}
