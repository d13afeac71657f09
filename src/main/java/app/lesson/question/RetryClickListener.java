package app.lesson.question;

import android.view.View;

/**
 * Each click calls StrokeWritingFragment.onRetryClick with the held fragment and view.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final StrokeWritingFragment owner;

    public RetryClickListener(StrokeWritingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        StrokeWritingFragment.onRetryClick(owner, view);
    }
}
