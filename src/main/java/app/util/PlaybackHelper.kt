package app.util

import android.os.Build

/**
 * Slow playback of question audio. Playback speed needs PlaybackParams (API 23), so the slow-play
 * buttons are shown only from Marshmallow on.
 */
object PlaybackHelper {

    /** Speed of the slow-play buttons: the slowest of the speeds the settings offer. */
    const val slowPlayRatio = 0.6f

    @JvmStatic
    fun isAtLeastMarshmallow(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
