package app.lesson.question;

import android.view.View;

/**
 * Each click calls QuestionFragment.onClickTrue; FalseClickRelay routes the false side.
 */
public final class TrueClickRelay implements View.OnClickListener {
    public final QuestionFragment owner;

    public TrueClickRelay(QuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        QuestionFragment.onClickTrue(owner, view);
    }
}
