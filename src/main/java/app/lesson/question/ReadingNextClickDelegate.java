package app.lesson.question;

import android.view.View;

/**
 * Click listener that hands every click, with the clicked view, to ReadingFragment.handleNextClick
 * for the held fragment.
 */
public final class ReadingNextClickDelegate implements View.OnClickListener {
    public final ReadingFragment fragment;

    public ReadingNextClickDelegate(ReadingFragment readingFragment) {
        this.fragment = readingFragment;
    }

    @Override
    public final void onClick(View view) {
        ReadingFragment.handleNextClick(this.fragment, view);
    }
}
