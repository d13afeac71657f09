/*
 * Observer that casts each emitted value to BubbleData and forwards it to the endless review
 * activity's bubble handler.
 */
package nornevik;

import androidx.lifecycle.Observer;

import app.image2.BubbleData;
import com.dorsara.cn.ui.lesson.review.ReviewEndlessActivity;

public final class ReviewEndlessStateObserver implements Observer {
    public final ReviewEndlessActivity activity;

    public ReviewEndlessStateObserver(ReviewEndlessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any value that is not BubbleData throws ClassCastException here; null passes through.
        ReviewEndlessActivity.handleBubble(activity, (BubbleData) obj);
    }
}
