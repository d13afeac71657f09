/*
 * Click listener that hands the owner fragment and the clicked view to
 * WordQuestionFragment.onPlayClicked on every click.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeBronze implements View.OnClickListener {
    public final WordQuestionFragment owner;
    public ViewClickBridgeBronze(WordQuestionFragment owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { WordQuestionFragment.onPlayClicked(owner, v); }
}
