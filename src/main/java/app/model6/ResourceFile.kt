/*
 * Describes a file by pairing a remote url with a local path. The url is joined from repo,
 * optional subUrl and fileName, and the path from rootDir, optional subDir and fileName.
 * Subclasses vary the joining: AudioResource and MediaResource append .mp3, TextResource returns
 * its parts unjoined, and AvatarResource names its file from its url. Instances are Serializable
 * and compare by field values.
 */
package app.model6

import app.util.CryptoHelper
import app.util.StoragePaths
import java.io.File
import java.io.Serializable
import org.json.JSONObject

/**
 * 文件的具体远程网络路径和本地存储位置
 */
sealed class ResourceFile(
    var fileName: String,
    val repo: String,
    val rootDir: String,
    val subUrl: String? = null,
    val subDir: String? = null,
) : Serializable {
    /**
     * Joins the parts with no separator, so any slashes must already be in them. For example,
     * rootDir "/r/", subDir "s/" and fileName "f" give "/r/s/f", or "/r/f" when subDir is null.
     */
    open val path: String
        get() {
            return if (subDir == null) {
                "$rootDir$fileName"
            } else {
                "$rootDir$subDir$fileName"
            }
        }

    open val url: String
        get() {
            return if (subUrl == null) {
                "$repo$fileName"
            } else {
                "$repo$subUrl$fileName"
            }
        }

    /**
     * Compares all five constructor fields but not the subclass, so two different variants built
     * from the same arguments are equal.
     */
    override fun equals(other: Any?): Boolean {

        return other is ResourceFile && this.fileName == other.fileName &&
                this.repo == other.repo &&
                this.rootDir == other.rootDir &&
                this.subUrl == other.subUrl &&
                this.subDir == other.subDir
    }

    /**
     * Hashes the same fields as equals, and a null subUrl or subDir skips its step. fileName is a
     * var, so changing it alters the hash of an instance held in a hash-based set or map.
     */
    override fun hashCode(): Int {
        val result = 31 * fileName.hashCode() + repo.hashCode()
        val result2 = 31 * result + rootDir.hashCode()
        val result3 = subUrl?.let { 31 * result2 + it.hashCode() } ?: result2
        return subDir?.let { 31 * result3 + it.hashCode() } ?: result3
    }


    class AudioResource(
        fileName: String,
        repo: String,
        rootDir: String,
        subUrl: String?,
        subDir: String?
    ) : ResourceFile(fileName, repo, rootDir, subUrl, subDir) {
        /**
         * Appends .mp3 to both path and url, so fileName "f" becomes "f.mp3" locally and remotely.
         */
        override val path: String
            get() {
                return if (subDir == null) {
                    "$rootDir$fileName.mp3"
                } else {
                    "$rootDir$subDir$fileName.mp3"
                }
            }

        override val url: String
            get() {
                return if (subUrl == null) {
                    "$repo$fileName.mp3"
                } else {
                    "$repo$subUrl$fileName.mp3"
                }
            }
    }

    class LocalResource(
        fileName: String,
        repo: String,
        rootDir: String,
        subUrl: String?,
        subDir: String?
    ) : ResourceFile(fileName, repo, rootDir, subUrl, subDir)

    class SimpleResource(
        fileName: String,
        repo: String,
        rootDir: String,
        subUrl: String?,
        subDir: String?
    ) : ResourceFile(fileName, repo, rootDir, subUrl, subDir) {
        /**
         * Gives the same string as the base url getter; path is inherited unchanged.
         */
        override val url: String
            get() {
                return if (subUrl == null) {
                    "$repo$fileName"
                } else {
                    "$repo$subUrl$fileName"
                }
            }
    }


    class TextResource(
        fileName: String,
        repo: String,
        rootDir: String,
        subUrl: String? = null,
        subDir: String? = null
    ) : ResourceFile(fileName, repo, rootDir, subUrl, subDir) {
        /**
         * path is fileName alone and url is repo alone; rootDir, subDir and subUrl change neither,
         * though init still creates rootDir.
         */
        override val path: String
            get() = fileName
        override val url: String
            get() = repo
    }

    class BasicResource(
        fileName: String,
        repo: String,
        rootDir: String,
        subUrl: String?,
        subDir: String?
    ) : ResourceFile(fileName, repo, rootDir, subUrl, subDir) {
        override val url: String
            get() = if (subUrl == null) "$repo$fileName" else "$repo$subUrl$fileName"
    }

    class PlainResource(
        fileName: String,
        repo: String,
        rootDir: String,
        subUrl: String?,
        subDir: String?
    ) : ResourceFile(fileName, repo, rootDir, subUrl, subDir) {
        override val url: String
            get() = if (subUrl == null) "$repo$fileName" else "$repo$subUrl$fileName"
    }

    class AvatarResource(
        fileName: String,
        repo: String,
        rootDir: String,
        subUrl: String?,
        subDir: String?
    ) : ResourceFile(fileName, repo, rootDir, subUrl, subDir) {
        override val path: String
            get() {
                // Ignores rootDir and subDir. The file sits in StoragePaths.AVATAR_DIR and is
                // named by CryptoHelper.md5Hex of the inherited url plus .png, so one url always
                // maps to one file name.
                return "${StoragePaths.AVATAR_DIR}${CryptoHelper.md5Hex(url)}.png"
            }
    }

    class MediaResource(
        fileName: String,
        repo: String,
        rootDir: String,
        subUrl: String?,
        subDir: String?
    ) : ResourceFile(fileName, repo, rootDir, subUrl, subDir) {
        /**
         * Builds path and url the same way as AudioResource.
         */
        override val path: String
            get() {
                return if (subDir == null) {
                    "$rootDir$fileName.mp3"
                } else {
                    "$rootDir$subDir$fileName.mp3"
                }
            }

        override val url: String
            get() {
                return if (subUrl == null) {
                    "$repo$fileName.mp3"
                } else {
                    "$repo$subUrl$fileName.mp3"
                }
            }
    }

    /**
     * Runs whenever any variant is built, so construction creates rootDir and its missing parents
     * on disk.
     */
    init {
        val dir = File(rootDir)

        if (!dir.exists()) {
            dir.mkdirs()
        }
    }

    companion object {
        @Throws(Exception::class)
        fun parse(json: JSONObject): ResourceFile {
            throw Exception()
        }
    }
}
