/*
 * Decrypts a Base64 string that holds a 16-byte IV followed by AES-CTR ciphertext, using the
 * KEYTEST key, and returns the plaintext bytes; code and result are mutable holders with no role
 * in decryption.
 */
package com.dorsara.cn.jni

import android.util.Base64

import java.nio.charset.Charset

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class CryptResult {
    var code: Int = 0;
    // Placeholder AES key
    private val KEYTEST = ByteArray(32)
    var result: String? = null

    fun decryptTest(s: String): ByteArray {
        val decData = s.toByteArray(charset = Charset.forName("utf-8"))
        val encData = Base64.decode(decData, Base64.DEFAULT)
        // The first 16 bytes are the IV, the rest is the ciphertext
        val iv = encData.take(16).toByteArray()
        val byteArrayList: MutableList<Byte> = mutableListOf()
        var i = 0
        // Keeps every byte after index 15 as ciphertext, so 40 decoded bytes give a 16-byte IV and
        // 24 ciphertext bytes; fewer than 16 decoded bytes leave a short IV, which cipher init
        // rejects.
        encData.forEach {
            if (i > 15) {
                byteArrayList.add(it)
            }
            i++
        }

        val encJSON = CryptResult().run {
            byteArrayList.toByteArray()
        }
        val keySpec = SecretKeySpec(KEYTEST, "AES")
        val cipher = Cipher.getInstance("AES/CTR/NoPadding")


        cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(iv))
        // CTR with NoPadding keeps the length, so the plaintext has as many bytes as the
        // ciphertext.
        val decodeJSON = cipher.doFinal(encJSON)

        return decodeJSON
    }
}
