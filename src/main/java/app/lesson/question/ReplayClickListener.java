/*
 * Forwards each click to the static WordComponentFragment.onResetClick, passing the fragment held
 * since construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ReplayClickListener implements View.OnClickListener {
    public final WordComponentFragment owner;

    public ReplayClickListener(WordComponentFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WordComponentFragment.onResetClick(owner, view);
    }
}
