/*
 * Forwards a click on its view to the endless review activity's second-click handler, passing the
 * captured activity and the clicked view.
 */
package nornevik;

import android.view.View;

import com.dorsara.cn.ui.lesson.review.ReviewEndlessActivity;

public final class ReviewEndlessSecondClickListener implements View.OnClickListener {
    public final ReviewEndlessActivity activity;

    public ReviewEndlessSecondClickListener(ReviewEndlessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ReviewEndlessActivity.onSecondClick(activity, view);
    }
}
