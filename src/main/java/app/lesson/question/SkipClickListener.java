package app.lesson.question;

import android.view.View;

/**
 * Each click runs the held fragment's own SkipClickListener with the view.
 */
public final class SkipClickListener implements View.OnClickListener {
    public final StrokeWritingFragment owner;

    public SkipClickListener(StrokeWritingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.new SkipClickListener().onClick(view);
    }
}
