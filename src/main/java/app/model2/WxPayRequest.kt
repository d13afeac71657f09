/*
 * Carries the parameters of a signed payment request as immutable strings. toString prints every
 * field, including the signature.
 */
package app.model2

data class WxPayRequest(val appid: String,
                        val partnerid: String,
                        val prepayid: String,
                        val `package`: String,
                        val noncestr: String,
                        val timestamp: String,
                        val sign: String) {

    override fun toString(): String = "WXPayRequest(appid=$appid," +
            " partnerid=$partnerid," +
            " prepayid=$prepayid," +
            " package=${`package`}," +
            " noncestr=$noncestr," +
            " timestamp=$timestamp," +
            " sign=$sign)"
}
