/*
 * Static helpers around java.io.File for copying, creating directories, deleting, renaming and
 * reading or writing whole files, which mostly report failure as a false or null return instead of
 * throwing. Deletion is layered: deleteOtherFiles lists a file's siblings and hands each to
 * deleteFile, while deleteDirContentsExcept walks a directory through deleteRecursively. The write
 * helpers and renameFile create missing parent directories before touching the target. No state is
 * kept between calls.
 */
package app.util

import android.text.TextUtils
import java.io.File

/**
 * File工具类
 *
 */
object FileUtils {
    /**
     * Threshold for isValidFile, in bytes; a file must be strictly longer, so exactly 100 bytes is
     * rejected.
     */
    const val MIN_FILE_SIZE = 100

    /**
     * 复制文件，目标文件已存在时不覆盖
     *
     * @return 是否复制成功
     */
    fun copyFile(sourceFile: File, destFile: File): Boolean {
        // Kotlin's copyTo does not overwrite by default and throws when destFile exists, so an
        // existing target yields false and stays untouched; any I/O failure also yields false.
        return try {
            sourceFile.copyTo(destFile)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 创建目录
     * @param dir 目录名
     * @return true [目录创建结果]
     */
    fun makeDirs(dir: String): Boolean {
        var isCreateSuc = false
        val file = File(dir)
        // An existing directory counts as success; if the path exists as a regular file, mkdirs
        // returns false, and so does this method.
        isCreateSuc = if (file.exists() && file.isDirectory) {
            true
        } else { // 目的目录不存在，需要创建
            file.mkdirs()
        }

        return isCreateSuc
    }


    /**
     * 删除文件
     *
     * @param filePath filePath
     * @return 是否删除成功
     */
    fun deleteFile(filePath: String): Boolean {
        var delSuc = false
        val file = File(filePath)
        // Only an existing regular file is deleted; a missing path or a directory path both take
        // the else branch and return true without deleting anything.
        delSuc = if (file.exists() && file.isFile) {
            try {
                file.delete()
            } catch (e: SecurityException) {
                false
            }

        } else {
            true// 文件不存在默认删除成功
        }

        return delSuc
    }

    /**
     * 删除其它文件
     * @param currentFilePath currentFilePath
     */
    fun deleteOtherFiles(currentFilePath: String, filePathsExcept: List<String> = emptyList()) {
        val file = File(currentFilePath)
        // The only check is that currentFilePath names an existing non-directory; that file itself
        // is kept, as are the paths in filePathsExcept.
        if (!file.exists() || file.isDirectory) {
            return
        }
        // A bare relative name has no parent, so nothing is deleted in that case.
        val fileDir = file.parentFile ?: return
        // Matching is on path strings, so entries in filePathsExcept must be spelled the way
        // listFiles builds them (parent path plus name); subdirectories are never touched.
        val fileList = fileDir.listFiles()?.filter {
            it.isFile && it.path != file.path && !filePathsExcept.contains(it.path)
        }?.map { it.path }
        if (fileList != null) {
            for (filePath in fileList) {
                // Results of deleteFile are ignored; one failed deletion does not stop the loop.
                deleteFile(filePath)
            }
        }
    }

    /**
     * 删除除参数path外的其他文件
     * @param dirPath
     * @param fileNameToKeep
     */
    fun deleteDirContentsExcept(dirPath: String?, fileNameToKeep: String?) {
        // Both arguments are force-unwrapped, so a null throws NullPointerException before
        // anything is deleted.
        val dir = File(dirPath!!)
        val fileToKeep = File(fileNameToKeep!!)
        // listFiles returns null when dirPath is not a readable directory, and then nothing
        // happens.
        if (dir.listFiles() != null) {
            for (file in dir.listFiles()) {
                // File equality compares paths, so an entry is spared only when fileNameToKeep
                // equals dirPath joined with the entry name; every other entry, directories
                // included, is removed.
                if (file != fileToKeep) {
                    deleteRecursively(file)
                }
            }
        }
    }

    /**
     * Depth-first: children go before their parent because File.delete fails on a non-empty
     * directory. Delete results are not checked, so any entry that cannot be removed stays
     * silently.
     */
    fun deleteRecursively(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory) {
            val children = fileOrDirectory.listFiles()
            if (children != null) {
                for (child in children) {
                    deleteRecursively(child)
                }
            }
        }
        fileOrDirectory.delete()
    }

    /**
     * exists2
     *
     * @param fileFullName fileFullName
     * @return boolean
     */
    fun exists2(fileFullName: String): Boolean {
        val file = File(fileFullName)
        return file.exists()
    }


    /**
     * 判断文件
     *
     * @param file        文件路径
     */
    fun isValidFile(file: String?): Boolean {
        if (TextUtils.isEmpty(file)) {
            return false
        }
        val f = File(file)
        // Example: an existing 101-byte file returns true, a 100-byte file false; directories and
        // missing paths return false.
        return f.exists() && !f.isDirectory && f.length() > MIN_FILE_SIZE
    }

    /**
     * 重命名文件
     * oldFilePath oldFilePath
     * newFilePath newFilePath
     */
    fun renameFile(oldFilePath: String?, newFilePath: String?): Boolean {
        // TextUtils.isEmpty treats null and empty alike, which also keeps the later !! unwraps
        // from throwing.
        if (TextUtils.isEmpty(oldFilePath) || TextUtils.isEmpty(newFilePath)) {
            return false
        }
        var rename = false
        //存在源文件
        val oldFile = File(oldFilePath!!)
        if (oldFile.exists() && oldFile.isFile) {
            // 获取目的文件所在目录
            val newFile = File(newFilePath!!)
            // A new path without a parent component returns false without attempting the rename.
            val targetDir = newFile.parentFile ?: return false
            if (!targetDir.exists()) {
                // The mkdirs result is not checked; if it fails, renameTo below returns false.
                targetDir.mkdirs()
            }

            rename = oldFile.renameTo(newFile)
        }

        return rename
    }

    /**
     * 读取文件文本
     *
     * @param path      fullPath
     */
    fun readText(path: String): String? {
        return try {
            // Reads the whole file as UTF-8, Kotlin's default here; a missing or unreadable file
            // yields null.
            File(path).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            null
        }
    }


    /**
     * 写入文本
     */
    fun writeText(text: String, path: String, forceCover: Boolean): Boolean {
        val mkDir = File(path).parentFile
        // False is returned only when the parent is absent and cannot be created.
        if (mkDir != null && !mkDir.exists() && !mkDir.mkdirs()) {
            return false
        }
        return try {
            val f = File(path)
            // Without forceCover, writeText still truncates and replaces existing content, so the
            // flag only decides whether the old file is deleted and recreated first.
            if (f.exists() && forceCover) {
                f.delete()
            }
            File(path).writeText(text)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 写入字节
     */
    fun writeBytes(bytes: ByteArray, path: String, forceCover: Boolean): Boolean {
        val mkDir = File(path).parentFile
        if (mkDir != null && !mkDir.exists() && !mkDir.mkdirs()) {
            return false
        }
        return try {
            val f = File(path)
            // Same delete-then-write order as writeText; bytes replace any existing content either
            // way.
            if (f.exists() && forceCover) {
                f.delete()
            }
            File(path).writeBytes(bytes)
            true
        } catch (e: Exception) {
            false
        }
    }
}
