/*
 * Passes each click, with the clicked view and the layout captured at construction, to the static
 * DualTextLayout.onLayoutClick.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.DualTextLayout;

public final class DualTextClickListener implements View.OnClickListener {
    public final DualTextLayout layout;

    public DualTextClickListener(DualTextLayout dualTextLayout) {
        this.layout = dualTextLayout;
    }

    @Override
    public final void onClick(View view) {
        DualTextLayout.onLayoutClick(this.layout, view);
    }
}
