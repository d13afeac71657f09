/*
 * Forwards each click to the static WordComponentFragment.onCollapseClick, not onExpandClick,
 * passing the fragment held since construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ComponentExpandClickListener implements View.OnClickListener {
    public final WordComponentFragment owner;

    public ComponentExpandClickListener(WordComponentFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WordComponentFragment.onCollapseClick(owner, view);
    }
}
