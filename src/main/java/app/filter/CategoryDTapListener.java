/*
 * Click handler that holds a category view and one category string. Each tap passes both, plus the
 * tapped view, to HSKCategoryView.onCategoryMoreClick, so one instance serves one category.
 */
package app.filter;

import android.view.View;

import com.dorsara.cn.ui.story.HSKCategoryView;

public final class CategoryDTapListener implements View.OnClickListener {
    public final HSKCategoryView categoryView;
    public final String category;

    public CategoryDTapListener(HSKCategoryView categoryView, String category) {
        this.categoryView = categoryView;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        HSKCategoryView.onCategoryMoreClick(categoryView, category, view);
    }
}
