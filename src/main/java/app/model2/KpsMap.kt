/*
 * Groups four nullable string-keyed maps of KpInfo values; any may be absent.
 */
package app.model2

data class KpsMap(
    val ws: Map<String, KpInfo>?,
    val gs: Map<String, KpInfo>?,
    val cs: Map<String, KpInfo>?,
    val ss: Map<String, KpInfo>?
) {
}
