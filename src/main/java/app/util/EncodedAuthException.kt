package app.util

/**
 * Thrown by CryptoHelper.decodeWithSession when the native decoder answers with a failure code;
 * carries the inputs of the failed call.
 */
class EncodedAuthException(val code: Int) : Exception("decode failed with code $code") {
    var encodeStr: String? = null
    var index: Int = 0
    var uid: String? = null
    var auth: String? = null
}
