/*
 * Maps integer keys to text style configurations for display settings.
 */
package app.model2

data class DisplayableSettingConfig(
    val displayConfigs: Map<Int, TextStyleConfig>
)
