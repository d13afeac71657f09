/*
 * Runnable that calls SettingsActivity.SyncSuccessCallback.run with the activity stored at
 * construction. Whoever posts it picks the thread it runs on.
 */
package settings;

import com.dorsara.cn.ui.settings.SettingsActivity;

public final class SettingsRunnableO0 implements Runnable {
    public final SettingsActivity activity;

    public SettingsRunnableO0(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SettingsActivity.SyncSuccessCallback.run(this.activity);
    }
}
