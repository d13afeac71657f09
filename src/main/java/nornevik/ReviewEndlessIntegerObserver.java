/*
 * Observer that passes each emitted value to the endless review activity's progress handler.
 */
package nornevik;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.lesson.review.ReviewEndlessActivity;

public final class ReviewEndlessIntegerObserver implements Observer {
    public final ReviewEndlessActivity activity;

    public ReviewEndlessIntegerObserver(ReviewEndlessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException for any value that is not an Integer; null is passed
        // on as null.
        ReviewEndlessActivity.handleProgress(activity, (Integer) obj);
    }
}
