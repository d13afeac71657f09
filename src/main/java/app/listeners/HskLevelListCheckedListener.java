/*
 * Checked-change listener bound to one HSKLevelListActivity; each toggle passes the activity, the
 * toggled button and its new checked state on to HSKLevelListActivity.onSwitchCheckedChanged.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.dorsara.cn.ui.story.activity.HSKLevelListActivity;

public final class HskLevelListCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final HSKLevelListActivity activity;

    public HskLevelListCheckedListener(HSKLevelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        HSKLevelListActivity.onSwitchCheckedChanged(activity, buttonView, isChecked);
    }
}
