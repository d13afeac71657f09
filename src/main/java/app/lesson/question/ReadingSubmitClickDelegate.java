/*
 * Click listener that forwards every click and the clicked view to ReadingQuestionFragment's
 * static submit handler for the fragment it holds.
 */
package app.lesson.question;

import android.view.View;

public final class ReadingSubmitClickDelegate implements View.OnClickListener {
    public final ReadingQuestionFragment fragment;

    public ReadingSubmitClickDelegate(ReadingQuestionFragment readingQuestionFragment) {
        this.fragment = readingQuestionFragment;
    }

    @Override
    public final void onClick(View view) {
        ReadingQuestionFragment.onSubmitClicked(this.fragment, view);
    }
}
