package app.lesson.question;

import android.view.View;

/**
 * Forwards each click to the static WordComponentFragment.onExpandClick, passing the fragment held
 * since construction and the clicked view.
 */
public final class ExpandToggleClickListener implements View.OnClickListener {
    public final WordComponentFragment owner;

    public ExpandToggleClickListener(WordComponentFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WordComponentFragment.onExpandClick(owner, view);
    }
}
