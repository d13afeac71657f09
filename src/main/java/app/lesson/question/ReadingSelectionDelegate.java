/*
 * LiveData observer that casts each emitted value to Integer, which fails for any other type, and
 * hands it to ReadingQuestionFragment's static current-selection handler.
 */
package app.lesson.question;

import androidx.lifecycle.Observer;

public final class ReadingSelectionDelegate implements Observer {
    public final ReadingQuestionFragment fragment;

    public ReadingSelectionDelegate(ReadingQuestionFragment readingQuestionFragment) {
        this.fragment = readingQuestionFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ReadingQuestionFragment.onCurSelectChanged(this.fragment, (Integer) obj);
    }
}
