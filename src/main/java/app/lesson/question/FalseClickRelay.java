package app.lesson.question;

import android.view.View;

/**
 * Each click calls QuestionFragment.onClickFalse; TrueClickRelay routes the true side.
 */
public final class FalseClickRelay implements View.OnClickListener {
    public final QuestionFragment owner;

    public FalseClickRelay(QuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        QuestionFragment.onClickFalse(owner, view);
    }
}
