/*
 * Click listener that hands the owner fragment and the clicked view to
 * CharacterQuestionFragment2.onResetClick on every click.
 */
package app.lesson.question;

import android.view.View;

public final class ViewClickBridgeThyme implements View.OnClickListener {
    public final CharacterQuestionFragment2 owner;
    public ViewClickBridgeThyme(CharacterQuestionFragment2 owner) { this.owner = owner; }
    @Override
    public final void onClick(View v) { CharacterQuestionFragment2.onResetClick(owner, v); }
}
