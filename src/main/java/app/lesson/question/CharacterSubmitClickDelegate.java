/*
 * Click listener that routes every click on its view to CharacterQuestionFragment3's static submit
 * handler, passing the fragment captured when the listener was built.
 */
package app.lesson.question;

import android.view.View;

public final class CharacterSubmitClickDelegate implements View.OnClickListener {
    public final CharacterQuestionFragment3 fragment;

    public CharacterSubmitClickDelegate(CharacterQuestionFragment3 characterQuestionFragment3) {
        this.fragment = characterQuestionFragment3;
    }

    @Override
    public final void onClick(View view) {
        CharacterQuestionFragment3.onSubmitClicked(this.fragment, view);
    }
}
