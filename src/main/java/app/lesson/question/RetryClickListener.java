package app.lesson.question;

import android.view.View;

/**
 * Each click resets the held fragment's character view, as its own RetryClickListener does.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final StrokeWritingFragment owner;

    public RetryClickListener(StrokeWritingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.resetCharacterView();
    }
}
