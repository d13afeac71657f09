/*
 * Forwards each click to the static WritingQuestionFragment.retryClick, passing the fragment held
 * since construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ButtonClickAdapter5 implements View.OnClickListener {
    public final WritingQuestionFragment owner;

    public ButtonClickAdapter5(WritingQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WritingQuestionFragment.retryClick(owner, view);
    }
}
