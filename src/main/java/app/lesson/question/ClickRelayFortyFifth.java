/*
 * Click listener that keeps an EditText and a second view, and forwards both with the clicked view
 * to QuestionFragment2.onInsertClicked.
 */
package app.lesson.question;

import android.view.View;
import android.widget.EditText;

/*lambda*/
public final class ClickRelayFortyFifth implements View.OnClickListener {
    public final EditText owner;

    public final View view;

    public ClickRelayFortyFifth(EditText owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // The parameter shadows the field, so this.view is the captured view and the bare name is
        // the clicked one.
        QuestionFragment2.onInsertClicked(owner, this.view, view);
    }
}
