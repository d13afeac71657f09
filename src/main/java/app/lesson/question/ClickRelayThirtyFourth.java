/*
 * Click listener capturing a QuestionWriteFragment and a Context; each click calls
 * QuestionWriteFragment.onCharacterDialogClick with the fragment, that stored context and the
 * clicked view, in that order.
 */
package app.lesson.question;

import android.content.Context;
import android.view.View;

/*lambda*/
public final class ClickRelayThirtyFourth implements View.OnClickListener {
    public final QuestionWriteFragment owner;
    public final Context context;
    public ClickRelayThirtyFourth(QuestionWriteFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }
    @Override
    public final void onClick(View view) {
        QuestionWriteFragment.onCharacterDialogClick(owner, context, view);
    }
}
