/*
 * Holds no state; each click passes only the clicked view to YSProgressBar.onBarClick.
 */
package app.ui.widget;

import android.view.View;

import com.dorsara.cn.widget.YSProgressBar;

public final class ProgressBarClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        YSProgressBar.onBarClick(view);
    }
}
