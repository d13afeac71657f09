/*
 * Pairs a gid with a baseId; the data class compares and hashes on both values.
 */
package app.model2

data class GroupKey(val gid: String, val baseId: String)
