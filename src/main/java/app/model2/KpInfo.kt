/*
 * Pairs an untyped info map with a Long ts value.
 */
package app.model2

data class KpInfo(
    val info: Map<String, Any>,
    val ts: Long
)
