/*
 * Runnable that calls ProfileActivity.SaveSuccessTask.run with the activity stored at
 * construction. Whoever posts it picks the thread it runs on.
 */
package settings;

import com.dorsara.cn.ui.settings.ProfileActivity;

public final class ProfileRunnableU implements Runnable {
    public final ProfileActivity activity;

    public ProfileRunnableU(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProfileActivity.SaveSuccessTask.run(this.activity);
    }
}
