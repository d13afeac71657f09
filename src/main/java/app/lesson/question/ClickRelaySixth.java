/*
 * Click listener that keeps an EditText and a second view, and passes both with the clicked view
 * to InputQuestionFragment2.onKeyClick on every click.
 */
package app.lesson.question;

import android.view.View;
import android.widget.EditText;

/*lambda*/
public final class ClickRelaySixth implements View.OnClickListener {
    public final EditText owner;
    public final View extra;

    public ClickRelaySixth(EditText owner, View extra) {
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        InputQuestionFragment2.onKeyClick(owner, extra, view);
    }
}
