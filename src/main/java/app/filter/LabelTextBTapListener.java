package app.filter;

import android.view.View;

import com.dorsara.cn.widget.StateLabelText;

/**
 * Each level label gets its own listener, so onLevelClick learns from the captured field which
 * StateLabelText was tapped.
 */
public final class LabelTextBTapListener implements View.OnClickListener {
    public final StateLabelText labelText;
    public final LevelFilterDialog host;

    public LabelTextBTapListener(StateLabelText labelText, LevelFilterDialog host) {
        this.labelText = labelText;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        LevelFilterDialog.Builder.onLevelClick(labelText, host, view);
    }
}
