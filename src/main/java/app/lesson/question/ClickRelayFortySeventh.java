/*
 * Click listener that hands the clicked view and the captured fragment to
 * MnemonicQuestionFragment.handleContinueClick on every single click.
 */
package app.lesson.question;

import android.view.View;

/*lambda*/
public final class ClickRelayFortySeventh implements View.OnClickListener {
    public final MnemonicQuestionFragment owner;

    public ClickRelayFortySeventh(MnemonicQuestionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        MnemonicQuestionFragment.handleContinueClick(owner, view);
    }
}
