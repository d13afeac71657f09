/*
 * Forwards each click to the static WordComponentFragment.onNextClick, passing the fragment held
 * since construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class NextClickListener implements View.OnClickListener {
    public final WordComponentFragment owner;

    public NextClickListener(WordComponentFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WordComponentFragment.onNextClick(owner, view);
    }
}
