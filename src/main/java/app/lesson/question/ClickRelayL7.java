/*
 * Forwards each click to the static QuestionFragment49.onSubmitBridge, passing the fragment held
 * since construction and the clicked view.
 */
package app.lesson.question;

import android.view.View;

public final class ClickRelayL7 implements View.OnClickListener {
    public final QuestionFragment49 owner;

    public ClickRelayL7(QuestionFragment49 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        QuestionFragment49.onSubmitBridge(owner, view);
    }
}
