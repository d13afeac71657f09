/*
 * Global-layout listener that calls StateLabelText's static applyRadius for the captured label
 * each time the view tree lays out, while it stays registered.
 */
package app.ui.widget;

import android.view.ViewTreeObserver;

import com.dorsara.cn.widget.StateLabelText;

public final class StateLabelLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final StateLabelText labelText;

    public StateLabelLayoutListener(StateLabelText stateLabelText) {
        this.labelText = stateLabelText;
    }

    @Override
    public final void onGlobalLayout() {
        StateLabelText.applyRadius(this.labelText);
    }
}
