/*
 * Click handler bound to one HSKFilterLayout: each tap passes that layout and the tapped view to
 * the static HSKFilterLayout.forwardFilterClickC.
 */
package app.filter;

import android.view.View;

import com.dorsara.cn.ui.story.HSKFilterLayout;

public final class FilterBTapListener implements View.OnClickListener {
    public final HSKFilterLayout filterLayout;

    public FilterBTapListener(HSKFilterLayout filterLayout) {
        this.filterLayout = filterLayout;
    }

    @Override
    public final void onClick(View view) {
        HSKFilterLayout.forwardFilterClickC(filterLayout, view);
    }
}
