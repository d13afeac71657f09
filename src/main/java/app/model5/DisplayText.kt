/*
 * Holds one piece of text to display, with optional special text, a forced display type, display
 * settings and default-color state that WordViewModel switches on and off.
 */
package app.model5

import app.model2.DisplayableSettingConfig

class DisplayText(
    var text: String?,
    var specialText: StringBuilder? = null,
    var forceDisplayType: Int? = null,
    val displayableSetting: DisplayableSettingConfig,
    var isInit: Boolean = false,
    var usingDefaultColor: Boolean = false,
    var defaultColor: Int? = null,
) {
    /**
     * The new object shares the same StringBuilder and settings object with this one.
     */
    fun copy(): DisplayText = DisplayText(
        text,
        specialText,
        forceDisplayType,
        displayableSetting,
        isInit,
        usingDefaultColor,
        defaultColor
    )
}
