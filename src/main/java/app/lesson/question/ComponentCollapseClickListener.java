/*
 * Forwards each click to the static WordComponentFragment.onComponentCollapseClick, passing the
 * fragment held since construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ComponentCollapseClickListener implements View.OnClickListener {
    public final WordComponentFragment owner;

    public ComponentCollapseClickListener(WordComponentFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WordComponentFragment.onComponentCollapseClick(owner, view);
    }
}
