package app.lesson.question;

import android.view.View;

/**
 * Each click calls QuestionFragment.onClickFalse; TrueClickRelay routes the true side.
 */
public final class ClickRelayP4 implements View.OnClickListener {
    public final QuestionFragment owner;

    public ClickRelayP4(QuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        QuestionFragment.onClickFalse(owner, view);
    }
}
