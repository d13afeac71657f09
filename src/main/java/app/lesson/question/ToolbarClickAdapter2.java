package app.lesson.question;

import android.view.View;

/**
 * Sends each click to ChoiceQuestionFragment.onDontKnowClick with the held fragment.
 */
public final class ToolbarClickAdapter2 implements View.OnClickListener {
    public final ChoiceQuestionFragment owner;

    public ToolbarClickAdapter2(ChoiceQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ChoiceQuestionFragment.onDontKnowClick(owner, view);
    }
}
