/*
 * Forwards each click to the static InputQuestionFragment.onPlayIconClick, passing the fragment
 * held since construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ButtonClickAdapter4 implements View.OnClickListener {
    public final InputQuestionFragment owner;

    public ButtonClickAdapter4(InputQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        InputQuestionFragment.onPlayIconClick(owner, view);
    }
}
