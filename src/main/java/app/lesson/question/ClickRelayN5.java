package app.lesson.question;

import android.view.View;

/**
 * Each click calls QuestionFragment.onClickTrue; ClickRelayP4 routes the false side.
 */
public final class ClickRelayN5 implements View.OnClickListener {
    public final QuestionFragment owner;

    public ClickRelayN5(QuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        QuestionFragment.onClickTrue(owner, view);
    }
}
