/*
 * Forwards each click to the static ChoiceQuestionFragment.onHintClick, passing the fragment held
 * since construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ToolbarClickAdapter implements View.OnClickListener {
    public final ChoiceQuestionFragment owner;

    public ToolbarClickAdapter(ChoiceQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ChoiceQuestionFragment.onHintClick(owner, view);
    }
}
