/*
 * Click listener that hands the owner fragment and the clicked view to
 * WordQuestionFragment.onSubmitClicked on every click.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeKestrel implements View.OnClickListener {
    public final WordQuestionFragment owner;
    public ViewClickBridgeKestrel(WordQuestionFragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { WordQuestionFragment.onSubmitClicked(owner, v); }
}
