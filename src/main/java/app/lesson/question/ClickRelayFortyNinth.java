/*
 * Click listener that keeps one EditText and passes it, with the clicked view, to
 * QuestionFragment2.onHideKeyboardClicked on each click.
 */
package app.lesson.question;

import android.view.View;
import android.widget.EditText;

/*lambda*/
public final class ClickRelayFortyNinth implements View.OnClickListener {
    public final EditText owner;

    public ClickRelayFortyNinth(EditText owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        QuestionFragment2.onHideKeyboardClicked(owner, view);
    }
}
