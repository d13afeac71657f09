/*
 * Forwards each click to the static WritingQuestionFragment.swipeClick, passing the fragment held
 * since construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ButtonClickAdapter6 implements View.OnClickListener {
    public final WritingQuestionFragment owner;

    public ButtonClickAdapter6(WritingQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WritingQuestionFragment.swipeClick(owner, view);
    }
}
