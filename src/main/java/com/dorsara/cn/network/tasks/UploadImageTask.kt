/*
 * Uploads an image via the uploadImage api call, sending type and sign as plain-text bodies along
 * with a file part. The companion helpers build that part from a path and derive the sign from a
 * length.
 */
package com.dorsara.cn.network.tasks

import com.dorsara.cn.network.api.RetrofitFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.CryptoHelper
import java.io.File

class UploadImageTask(val type: String, val sign: String, val filePath: String, val filePart: MultipartBody.Part): BaseTask<String>({
    val file = File(filePath)
    val reqFile = file.asRequestBody("image/jpg".toMediaTypeOrNull())
    MultipartBody.Part.createFormData("image_file", file.name, reqFile)
    val typeFile = type.toRequestBody("text/plain".toMediaTypeOrNull())
    val signFile = sign.toRequestBody("text/plain".toMediaTypeOrNull())
    RetrofitFactory.api.uploadImage(typeFile, signFile,filePart)
}) {
    companion object {
        /**
         * Wraps the file at filePath as a jpeg body under form field "file", named after the file.
         */
        fun makePart(filePath: String)   : MultipartBody.Part {
            val file = File(filePath)
            val fileRequestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            return MultipartBody.Part.createFormData("file", file.name, fileRequestBody)
        }

        /**
         * Returns the lowercase md5 hex of "image/jpeg", then the fixed salt, then the length in
         * decimal; for example, length 2048 hashes text ending in "2048".
         */
        fun makeSign(length: Long): String {
            val MD5_SALT = "IsImage" + "&&SizeEqualsTo"
            return CryptoHelper.md5Hex("image/jpeg" + MD5_SALT + length).lowercase()
        }
    }
}
