/*
 * NumberPicker listener that passes the old and new values, with the stored ProfileActivity, to
 * ProfileActivity.onLevelPicked. Both values lie within the picker's configured minimum and
 * maximum.
 */
package settings;

import android.widget.NumberPicker;

import com.dorsara.cn.ui.settings.ProfileActivity;

public final class ProfileValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final ProfileActivity activity;

    public ProfileValueChangeListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        ProfileActivity.onLevelPicked(this.activity, numberPicker, oldVal, newVal);
    }
}
