/*
 * Forwards each click to the static T5QuestionFragment.onClearClick, passing the fragment held
 * since construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ClickRelayT4Q implements View.OnClickListener {
    public final T5QuestionFragment owner;

    public ClickRelayT4Q(T5QuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        T5QuestionFragment.onClearClick(owner, view);
    }
}
