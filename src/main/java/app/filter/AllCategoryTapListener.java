/*
 * Click handler bound to one category item: each tap passes the CategoryInfo captured at
 * construction, plus the tapped view, to HSKAllCategoryView.onCategoryClick.
 */
package app.filter;

import android.view.View;

import app.course2.CategoryInfo;
import com.dorsara.cn.ui.story.HSKAllCategoryView;

public final class AllCategoryTapListener implements View.OnClickListener {
    public final CategoryInfo item;

    public AllCategoryTapListener(CategoryInfo item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        HSKAllCategoryView.onCategoryClick(item, view);
    }
}
