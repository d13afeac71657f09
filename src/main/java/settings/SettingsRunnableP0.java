/*
 * Runnable that calls SettingsActivity.SyncFailureCallback.run with the activity stored at
 * construction. Whoever posts it picks the thread it runs on.
 */
package settings;

import com.dorsara.cn.ui.settings.SettingsActivity;

public final class SettingsRunnableP0 implements Runnable {
    public final SettingsActivity activity;

    public SettingsRunnableP0(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SettingsActivity.SyncFailureCallback.run(this.activity);
    }
}
