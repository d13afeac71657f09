package net.renvatec

import java.io.IOException

enum class Protocol(
    /** Not necessarily the same as the enum name.  */
    private val wireName: String,
) {

    HTTP_1_0("http/1.0"),

    HTTP_1_1("http/1.1"),

    SPDY_3("spdy/3.1"),

    HTTP_2("h2"),

    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),

    QUIC("quic"),

    ;

    /**
     * Prints the wire name, so HTTP_2 prints "h2".
     */
    override fun toString(): String = wireName

    companion object {
        /**
         * Returns the protocol identified by `protocol`.
         *
         * @throws IOException if [protocol] is unknown.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parse(protocol: String) = when (protocol) {
            // The match is exact and case-sensitive. An unknown name throws IOException, not
            // IllegalArgumentException.
            HTTP_1_0.wireName -> HTTP_1_0
            HTTP_1_1.wireName -> HTTP_1_1
            H2_PRIOR_KNOWLEDGE.wireName -> H2_PRIOR_KNOWLEDGE
            HTTP_2.wireName -> HTTP_2
            SPDY_3.wireName -> SPDY_3
            QUIC.wireName -> QUIC
            else -> throw IOException("Unexpected protocol: $protocol")
        }
    }
}
