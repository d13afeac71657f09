package app.lesson.question;

import android.view.View;
import android.widget.EditText;

/**
 * Binds one keyboard key to an EditText and a view, both fixed at construction, and routes each
 * key click to T5QuestionFragment.onKeyboardKeyClick.
 */
public final class EditTextClickAdapter implements View.OnClickListener {
    public final EditText editText;
    public final T5QuestionFragment owner;
    public final View view;

    public EditTextClickAdapter(EditText editText, View view, T5QuestionFragment owner) {
        this.editText = editText;
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // this.view is the stored view; the bare view parameter, passed last, is the one actually
        // clicked.
        T5QuestionFragment.onKeyboardKeyClick(editText, this.view,
            owner, view);
    }
}
