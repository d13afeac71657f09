/*
 * Click listener that hands the owner fragment and the clicked view to
 * OptionQuestionFragment2.onSubmitButtonClicked on every click.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeSapphire implements View.OnClickListener {
    public final OptionQuestionFragment2 owner;
    public ViewClickBridgeSapphire(OptionQuestionFragment2 owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { OptionQuestionFragment2.onSubmitButtonClicked(owner, v); }
}
