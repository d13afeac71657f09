/*
 * Click listener that keeps one EditText and passes it, with the clicked view, to
 * InputQuestionFragment2.onHideKeyboardClick on each click.
 */
package app.lesson.question;

import android.view.View;
import android.widget.EditText;

/*lambda*/
public final class ClickRelayNinth implements View.OnClickListener {
    public final EditText owner;

    public ClickRelayNinth(EditText owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        InputQuestionFragment2.onHideKeyboardClick(owner, view);
    }
}
