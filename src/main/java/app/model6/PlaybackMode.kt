/*
 * Three stateless singleton variants, so a when over them needs no else branch.
 */
package app.model6

sealed class PlaybackMode {
    object VariantA : PlaybackMode()
    object VariantB : PlaybackMode()
    object VariantC : PlaybackMode()
}
