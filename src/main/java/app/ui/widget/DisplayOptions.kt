/*
 * A Serializable set of flags, all false by default, choosing which optional controls are shown.
 */
package app.ui.widget

import java.io.Serializable

class DisplayOptions(
    val showSpeaker: Boolean = false,
    val showFeedBack: Boolean = false,
    val showKpEntry: Boolean = false,
    val showVideoPlay: Boolean = false,
): Serializable
