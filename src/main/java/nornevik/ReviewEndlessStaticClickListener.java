/*
 * Holds no state; each click goes directly to the nested percent view factory's static handler
 * with only the clicked view.
 */
package nornevik;

import android.view.View;

import com.dorsara.cn.ui.lesson.review.ReviewEndlessActivity.PercentViewFactory;

public final class ReviewEndlessStaticClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        PercentViewFactory.onPercentClick(view);
    }
}
