package app.lesson.question;

import android.view.View;

/**
 * Click listener that checks the held fragment's answer on every click, as its button does.
 */
public final class ChoiceOptionNextClickDelegate implements View.OnClickListener {
    public final ChoiceFragment3 fragment;

    public ChoiceOptionNextClickDelegate(ChoiceFragment3 choiceFragment3) {
        this.fragment = choiceFragment3;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.prepareState();
    }
}
