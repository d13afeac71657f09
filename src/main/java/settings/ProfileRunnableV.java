/*
 * Runnable that calls ProfileActivity.SaveFailureTask.run with the activity stored at
 * construction. Whoever posts it picks the thread it runs on.
 */
package settings;

import com.dorsara.cn.ui.settings.ProfileActivity;

public final class ProfileRunnableV implements Runnable {
    public final ProfileActivity activity;

    public ProfileRunnableV(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProfileActivity.SaveFailureTask.run(this.activity);
    }
}
