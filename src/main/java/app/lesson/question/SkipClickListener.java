package app.lesson.question;

import android.view.View;

/**
 * Each click calls StrokeWritingFragment.onSkipClick with the held fragment and view.
 */
public final class SkipClickListener implements View.OnClickListener {
    public final StrokeWritingFragment owner;

    public SkipClickListener(StrokeWritingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        StrokeWritingFragment.onSkipClick(owner, view);
    }
}
