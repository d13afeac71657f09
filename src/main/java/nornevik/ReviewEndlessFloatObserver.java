/*
 * Observer that hands each new value to the endless review activity's grammar-percent handler.
 */
package nornevik;

import androidx.lifecycle.Observer;

import com.dorsara.cn.ui.lesson.review.ReviewEndlessActivity;

public final class ReviewEndlessFloatObserver implements Observer {
    public final ReviewEndlessActivity activity;

    public ReviewEndlessFloatObserver(ReviewEndlessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException if the observed value is not a Float; a null value
        // passes through as null.
        ReviewEndlessActivity.handleGrammarPercent(activity, (Float) obj);
    }
}
