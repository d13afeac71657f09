/*
 * Click handler bound to one HSKFilterLayout: each tap passes that layout and the tapped view to
 * the static HSKFilterLayout.forwardFilterClickD.
 */
package app.filter;

import android.view.View;

import com.dorsara.cn.ui.story.HSKFilterLayout;

public final class HSKFilterClickListener implements View.OnClickListener {
    public final HSKFilterLayout filterLayout;

    public HSKFilterClickListener(HSKFilterLayout filterLayout) {
        this.filterLayout = filterLayout;
    }

    @Override
    public final void onClick(View view) {
        HSKFilterLayout.forwardFilterClickD(filterLayout, view);
    }
}
