package app.util

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CTR over the app's own data: the KP rows that KpDownloader stores and KpRepository reads
 * back, and the temp audio copies that CryptoHelper.encryptFile writes. Their key is the bytes of
 * CryptoHelper.getRawKey() and the IV its first 16 bytes, as StrokeGraph derives both from an md5
 * hex key.
 */
object AesCipher {
    private const val TRANSFORMATION = "AES/CTR/NoPadding"

    private val rawKey: ByteArray get() = CryptoHelper.getRawKey().toByteArray()

    private fun cipher(mode: Int, key: ByteArray, iv: ByteArray): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply {
            init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        }

    /** A new cipher on each read, since a stream cipher keeps its position. */
    val aesCipher: Cipher get() = cipher(Cipher.DECRYPT_MODE, rawKey, rawKey.copyOf(16))

    fun encrypt(data: ByteArray): ByteArray =
        cipher(Cipher.ENCRYPT_MODE, rawKey, rawKey.copyOf(16)).doFinal(data)

    fun decrypt(data: ByteArray): ByteArray =
        cipher(Cipher.DECRYPT_MODE, rawKey, rawKey.copyOf(16)).doFinal(data)

    /**
     * StrokeGraph's stroke data (the bundled svg/data.db) is the maker's hidden content, which this
     * project does not decode: the bytes come back unchanged, as the alg-lib stand-in hands text
     * back, so only stroke data shipped in plain form reads; encoded data fails to parse.
     */
    @Suppress("UNUSED_PARAMETER")
    fun decryptCtr(data: ByteArray, key: ByteArray, iv: ByteArray): ByteArray = data
}
