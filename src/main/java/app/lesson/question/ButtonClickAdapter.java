/*
 * Forwards each click to the static OptionQuestionFragment.onResetClick, passing the fragment held
 * since construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ButtonClickAdapter implements View.OnClickListener {
    public final OptionQuestionFragment owner;

    public ButtonClickAdapter(OptionQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        OptionQuestionFragment.onResetClick(owner, view);
    }
}
