/*
 * Click handler that, on each tap, passes its captured HSKCategoryView and the tapped view to the
 * static HSKCategoryView.onRecentReadIconClick.
 */
package app.filter;

import android.view.View;

import com.dorsara.cn.ui.story.HSKCategoryView;

public final class CategoryBTapListener implements View.OnClickListener {
    public final HSKCategoryView categoryView;

    public CategoryBTapListener(HSKCategoryView categoryView) {
        this.categoryView = categoryView;
    }

    @Override
    public final void onClick(View view) {
        HSKCategoryView.onRecentReadIconClick(categoryView, view);
    }
}
