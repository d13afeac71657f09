/*
 * Holds optional base directories, base URLs and default sub-paths for each media kind, and turns
 * one resource name into at most one ResourceFile entry of the type that kind uses. Every builder
 * returns an empty set unless the name and that kind's base URL and base directory are all
 * non-null. A sub-path passed to a call replaces the stored default, and a null one falls back to
 * it. The image and word sub-directories and the audio, image and word sub-URLs are mutable, so
 * builders read whatever value they hold at call time.
 */
package app.data

import app.model6.ResourceFile

class MediaPathConfig (
    val audioBaseDir: String? = null,
    val imageBaseDir: String? = null,
    val wordBaseDir: String? = null,
    val videoBaseDir: String? = null,
    val kanaBaseDir: String? = null,
    val avatarBaseDir: String? = null,
    val transBaseDir: String? = null,
    val audioSubDir: String? = null,
    var imageSubDir: String? = null,
    var wordSubDir: String? = null,
    val videoSubDir: String? = null,
    val kanaSubDir: String? = null,
    val avatarSubDir: String? = null,
    val transSubDir: String? = null,
    val audioBaseURL: String? = null,
    val imageBaseURL: String? = null,
    val wordBaseURL: String? = null,
    val videoBaseURL: String? = null,
    val kanaBaseURL: String? = null,
    val avatarBaseURL: String? = null,
    val transBaseURL: String? = null,
    var audioSubURL: String? = null,
    var imageSubURL: String? = null,
    var wordSubURL: String? = null,
    val videoSubURL: String? = null,
    val kanaSubURL: String? = null,
    val avatarSubURL: String? = null,
    val transSubURL: String? = null
) {
    /**
     * With both overrides left null, imageItems("cat") gives one PlainResource built from
     * imageBaseURL, imageBaseDir, imageSubURL and imageSubDir.
     */
    fun imageItems(name: String?, subURL: String? = null, subDir: String? = null): Set<ResourceFile.PlainResource> {
        return if (name != null && imageBaseURL != null && imageBaseDir != null) {
            setOf(ResourceFile.PlainResource(name, imageBaseURL, imageBaseDir, subURL ?: imageSubURL, subDir ?: imageSubDir))
        } else emptySet()
    }

    /**
     * Same pattern as imageItems, but it reads the audio fields and wraps them in a BasicResource.
     */
    fun audioItems(name: String?, subURL: String? = null, subDir: String? = null): Set<ResourceFile.BasicResource> {
        return if (name != null && audioBaseURL != null && audioBaseDir != null) {
            setOf(ResourceFile.BasicResource(name, audioBaseURL, audioBaseDir, subURL ?: audioSubURL, subDir ?: audioSubDir))
        } else emptySet()
    }

    /**
     * Lottie animations sit where AnimatedIntro and ParagraphList fetch them with audioItems; the
     * views that play them read a PlainResource.
     */
    fun animationItems(name: String?, subURL: String? = null, subDir: String? = null): Set<ResourceFile.PlainResource> {
        // The null check uses audioBaseURL and audioBaseDir, so animations yield nothing whenever
        // the audio base fields are unset.
        return if (name != null && audioBaseURL != null && audioBaseDir != null) {
            setOf(ResourceFile.PlainResource(name, audioBaseURL, audioBaseDir, subURL ?: audioSubURL, subDir ?: audioSubDir))
        } else emptySet()
    }

    /**
     * Builds from the avatar fields; an empty name still passes, since only null is rejected.
     */
    fun avatarItems(name: String?, subURL: String? = null, subDir: String? = null): Set<ResourceFile.AvatarResource> {
        return if (name != null && avatarBaseURL != null && avatarBaseDir != null) {
            setOf(ResourceFile.AvatarResource(name, avatarBaseURL, avatarBaseDir,
                subURL ?: avatarSubURL,
                subDir ?: avatarSubDir))
        } else emptySet()
    }

    /**
     * Uses exactly the same image fields and fallbacks as imageItems, but yields a SimpleResource
     * instead of a PlainResource.
     */
    fun imageEntries(name: String?, subURL: String? = null, subDir: String? = null): Set<ResourceFile.SimpleResource> {
        return if (name != null && imageBaseURL != null && imageBaseDir != null) {
            setOf(
                ResourceFile.SimpleResource(name, imageBaseURL, imageBaseDir,
                    subURL ?: imageSubURL,
                    subDir ?: imageSubDir))
        } else emptySet()
    }

    fun kanaItems(name: String?, subURL: String? = null, subDir: String? = null): Set<ResourceFile.AudioResource> {
        // Whitespace runs in the name become single dashes
        val path = name?.replace("\\s+".toRegex(), "-")

        // Example: " a  b " becomes "-a-b-", and an empty name stays empty and gives an empty set;
        // a name of only spaces becomes "-", which is neither blank nor empty, so it still yields
        // an entry.
        return if (path != null  && kanaBaseURL != null && kanaBaseDir != null && path.isNotBlank() && path.isNotEmpty()) {
            setOf(
                ResourceFile.AudioResource(path, kanaBaseURL, kanaBaseDir,
                    subURL ?: kanaSubURL,
                    subDir ?: kanaSubDir))
        } else emptySet()
    }

    fun transItems(name: String?, subURL: String? = null, subDir: String? = null): Set<ResourceFile.PlainResource> {
        return if (name != null && transBaseURL != null && transBaseDir != null) {
            setOf(
                ResourceFile.PlainResource(name, transBaseURL,
                    transBaseDir, subURL ?: transSubURL, subDir ?: transSubDir))
        } else emptySet()
    }

    /**
     * Builds from the video fields into a LocalResource, with the same null rule and fallbacks as
     * the other builders.
     */
    fun videoItems(name: String?, subURL: String? = null, subDir: String? = null): Set<ResourceFile.LocalResource> {
        return if (name != null && videoBaseURL != null && videoBaseDir != null) {
            setOf(
                ResourceFile.LocalResource(name, videoBaseURL,
                    videoBaseDir, subURL ?: videoSubURL, subDir ?: videoSubDir))
        } else emptySet()
    }

    fun wordItems(name: String?, subURL: String? = null, subDir: String? = null): Set<ResourceFile.MediaResource> {
        // Whitespace runs in the name become single dashes
        val path = name?.replace("\\s+".toRegex(), "-")

        // Only emptiness is checked here, so "my word" becomes "my-word" and yields an entry,
        // while "" gives an empty set.
        return if (path != null && path.isNotEmpty() && wordBaseURL != null && wordBaseDir != null) {
            setOf(ResourceFile.MediaResource(path, wordBaseURL,
                wordBaseDir, subURL ?: wordSubURL, subDir ?: wordSubDir))
        } else emptySet()
    }
}
