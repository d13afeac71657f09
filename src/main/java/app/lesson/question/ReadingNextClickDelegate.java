package app.lesson.question;

import android.view.View;

/**
 * Click listener that checks the held fragment's answer on every click, as its button does.
 */
public final class ReadingNextClickDelegate implements View.OnClickListener {
    public final ReadingFragment fragment;

    public ReadingNextClickDelegate(ReadingFragment readingFragment) {
        this.fragment = readingFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.prepareState();
    }
}
