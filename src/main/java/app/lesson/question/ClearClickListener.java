/*
 * Forwards each click to the static WordMatchFragment.onClearClicked, passing the fragment held
 * since construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ClearClickListener implements View.OnClickListener {
    public final WordMatchFragment owner;

    public ClearClickListener(WordMatchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WordMatchFragment.onClearClicked(owner, view);
    }
}
