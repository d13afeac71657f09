/*
 * Stand-in for the speech client library (not served by any registry): its permission check.
 */
package audio;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class AudioUnit {
    private AudioUnit() {
    }

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this app. */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
