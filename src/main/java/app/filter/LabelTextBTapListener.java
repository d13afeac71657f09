package app.filter;

import android.view.View;

import com.dorsara.cn.widget.StateLabelText;

/**
 * Each level label gets its own listener, so the captured field tells which StateLabelText was
 * tapped; the tap toggles it and adds or removes its level in the dialog's selection.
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
        labelText.toggleSelected();
        Integer filterLevel = (Integer) labelText.getTag();
        if (labelText.isSelected()) {
            host.getMCacheSelectLevel().add(filterLevel);
        } else {
            host.getMCacheSelectLevel().remove(filterLevel);
        }
    }
}
