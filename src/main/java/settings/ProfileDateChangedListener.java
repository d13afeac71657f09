/*
 * DatePicker listener that forwards year, month and day, with the stored ProfileActivity, to
 * ProfileActivity.onBirthdayChanged.
 */
package settings;

import android.widget.DatePicker;

import com.dorsara.cn.ui.settings.ProfileActivity;

public final class ProfileDateChangedListener implements DatePicker.OnDateChangedListener {
    public final ProfileActivity activity;

    public ProfileDateChangedListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override // android.widget.DatePicker.OnDateChangedListener
    public final void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        ProfileActivity.onBirthdayChanged(this.activity, datePicker, year, monthOfYear, dayOfMonth);
    }
}
