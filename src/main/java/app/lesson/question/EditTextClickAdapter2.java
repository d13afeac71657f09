package app.lesson.question;

import android.view.View;
import android.widget.EditText;

/**
 * Binds an EditText and a T5QuestionFragment at construction and routes each click to
 * T5QuestionFragment.onInputClick with both and the clicked view.
 */
public final class EditTextClickAdapter2 implements View.OnClickListener {
    public final EditText editText;
    public final T5QuestionFragment owner;

    public EditTextClickAdapter2(EditText editText, T5QuestionFragment owner) {
        this.editText = editText;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        T5QuestionFragment.onInputClick(editText, owner, view);
    }
}
