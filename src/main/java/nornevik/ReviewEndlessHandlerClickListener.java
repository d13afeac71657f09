/*
 * Routes a click to the static setting-click method of the activity's nested button factory class,
 * passing the activity and the clicked view.
 */
package nornevik;

import android.view.View;

import com.dorsara.cn.ui.lesson.review.ReviewEndlessActivity;
import com.dorsara.cn.ui.lesson.review.ReviewEndlessActivity.SettingButtonFactory;

public final class ReviewEndlessHandlerClickListener implements View.OnClickListener {
    public final ReviewEndlessActivity activity;

    public ReviewEndlessHandlerClickListener(ReviewEndlessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Because the method is static on a nested class, the activity has to be supplied as its
        // first argument.
        SettingButtonFactory.onSettingClick(activity, view);
    }
}
