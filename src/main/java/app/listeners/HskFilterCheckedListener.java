/*
 * Checked-change listener bound to one HSKFilterActivity; each toggle passes the activity, the
 * toggled button and its new checked state to HSKFilterActivity.onSoundToggledListener.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.dorsara.cn.ui.story.activity.HSKFilterActivity;

public final class HskFilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final HSKFilterActivity activity;

    public HskFilterCheckedListener(HSKFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        HSKFilterActivity.onSoundToggledListener(activity, buttonView, isChecked);
    }
}
