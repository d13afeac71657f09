/*
 * Click handler that, on each tap, passes its captured HSKCategoryView and the tapped view to the
 * static HSKCategoryView.onRecommendRefreshClick.
 */
package app.filter;

import android.view.View;

import com.dorsara.cn.ui.story.HSKCategoryView;

public final class CategoryCTapListener implements View.OnClickListener {
    public final HSKCategoryView categoryView;

    public CategoryCTapListener(HSKCategoryView categoryView) {
        this.categoryView = categoryView;
    }

    @Override
    public final void onClick(View view) {
        HSKCategoryView.onRecommendRefreshClick(categoryView, view);
    }
}
