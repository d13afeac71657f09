/*
 * Encrypts files by streaming them through a cipher output stream, and turns session-bound encoded
 * strings back into plain text using the stored session user id and auth info. Each decode reads
 * GlobalPrefs afresh and passes everything to NativeUtils.decode. Its result code then becomes a
 * value, a null, an auth-expired broadcast or an EncodedAuthException. Temporary decode paths are
 * built under the directory from StoragePaths, and clearTempDecodeDir deletes that whole
 * directory. An MD5 hex helper also derives the raw key from DEFAULT_KEY.
 */
package app.util

import android.content.Context
import android.text.TextUtils
import app.config.GlobalPrefs
import com.dorsara.cn.jni.NativeUtils
import com.dorsara.cn.util.AuthManager
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import javax.crypto.CipherOutputStream

object CryptoHelper {
    
    /**
     * 文件加密
     */
    fun encryptFile(filePath: String, destPath: String): Boolean {
        // An empty source or destination path reports failure before anything on disk is touched.
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(destPath)) {
            return false
        }
        val file = File(filePath)
        if (!file.exists() || !file.isFile) {
            return false
        }
        val destFile = File(destPath)
        // A destination with no parent directory, such as a bare relative file name, fails here;
        // otherwise any missing parent folders are created first.
        val parent = destFile.parentFile
        if (parent == null) {
            return false
        }
        if (!parent.exists()) {
            parent.mkdirs()
        }
        try {
            // Copies in 10 KB chunks, writing exactly the count each read returns; the cipher
            // stream adds its final block when it is closed.
            val buffer = ByteArray(10 * 1024)
            FileInputStream(file).use { fis ->
                FileOutputStream(destFile).use { fos ->
                    CipherOutputStream(fos, AesCipher.aesCipher).use { cos ->
                        var len: Int
                        while (fis.read(buffer).also { len = it } != -1) {
                            cos.write(buffer, 0, len)
                        }
                        cos.close()
                        fis.close()
                    }
                }
            }
            return true
        } catch (e: Exception) {
            // Any I/O or cipher error is printed and reported as false, and a partly written
            // destination file is left in place.
            e.printStackTrace()
        }
        return false
    }
    
    /**
     * 直接返回原字符串
     */
    fun passThrough(encodeStr: String): String = encodeStr
    
    /**
     * 带上下文的透传，直接返回原字符串
     */
    fun passThroughWithContext(encodeStr: String, index: Int, context: Context): String = encodeStr
    
    /**
     * 使用Session解码字符串
     */
    fun decode(encodeStr: String?, index: Int, context: Context, allowRefresh: Boolean = true): String? {
        // Delegates unchanged, so it returns and throws exactly as decodeWithSession does.
        return decodeWithSession(encodeStr, index, context, allowRefresh)
    }
    
    /**
     * 使用Session解码字符串
     * @throws EncodedAuthException if decoding fails
     */
    fun decodeWithSession(encodeStr: String?, index: Int, context: Context, allowRefresh: Boolean = true): String? {
        if (encodeStr == null) return null
        
        // Session values are read on every call, so a change of login applies to the next decode.
        val prefs = GlobalPrefs.getInstance()
        val uid = prefs.sessionUserId
        val auth = prefs.authInfo
        
        // Without a session user id nothing is decoded and null is returned.
        if (uid != null) {
            // An empty auth string is passed on as null.
            val result = NativeUtils.decode(encodeStr, index, context, uid, if (auth.isEmpty()) null else auth)
            return when (result.code) {
                0 -> result.result
                303 -> {
                    // For code 303, allowRefresh set to true only broadcasts the expired auth and
                    // yields null; with false the same code throws instead.
                    if (allowRefresh) {
                        AuthManager.broadcastAuthExpired()
                        null
                    } else {
                        throw EncodedAuthException(result.code).apply {
                            this.encodeStr = encodeStr
                            this.index = index
                            this.uid = uid
                            this.auth = auth
                        }
                    }
                }
                else -> throw EncodedAuthException(result.code).apply {
                    this.encodeStr = encodeStr
                    this.index = index
                    this.uid = uid
                    this.auth = auth
                }
            }
        }
        return null
    }
    
    /**
     * 清理解码临时目录
     */
    fun clearTempDecodeDir() {
        FileUtils.deleteRecursively(File(StoragePaths.getTempDecodeDir()))
    }
    
    /**
     * 获取解码临时MP3路径
     */
    fun getDecodeTempMp3Path(): String = createTempPath(".mp3")
    
    /**
     * 创建临时文件路径
     */
    fun createTempPath(suffix: String): String {
        // Dashes are stripped from the UUID, leaving 32 hex characters, and nothing is inserted
        // between the directory and the name, so the directory string must already end with a
        // separator; the result is the directory, then 32 hex characters, then the suffix such as
        // ".mp3".
        return StoragePaths.getTempDecodeDir() + UUID.randomUUID().toString().replace("-", "") + suffix
    }
    
    // 常量
    const val DEFAULT_KEY = "default"
    const val FLAG_TRUE = 1
    const val FLAG_FALSE = 0
    
    /**
     * 获取原始密钥（MD5）
     */
    fun getRawKey(): String = md5Hex(DEFAULT_KEY)
    
    /**
     * Hashes the UTF-8 bytes and writes each byte as two lowercase hex digits. Masking with 0xFF
     * turns byte -1 into "ff" rather than a sign-extended value, and byte 10 gives "a", padded to
     * "0a". The result is therefore 32 characters, or an empty string when MD5 is unavailable.
     */
    fun md5Hex(text: String): String {
        return try {
            val digest = MessageDigest.getInstance("MD5")
            val bytes = digest.digest(text.toByteArray())
            buildString {
                bytes.forEach { byte ->
                    val hex = Integer.toHexString(0xFF and byte.toInt())
                    if (hex.length == 1) append('0')
                    append(hex)
                }
            }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }
}
