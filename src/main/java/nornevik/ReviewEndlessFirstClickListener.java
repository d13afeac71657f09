/*
 * Forwards a click on its view to the endless review activity's first-click handler, passing the
 * captured activity and the clicked view.
 */
package nornevik;

import android.view.View;

import com.dorsara.cn.ui.lesson.review.ReviewEndlessActivity;

public final class ReviewEndlessFirstClickListener implements View.OnClickListener {
    public final ReviewEndlessActivity activity;

    public ReviewEndlessFirstClickListener(ReviewEndlessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ReviewEndlessActivity.onFirstClick(activity, view);
    }
}
