package credentials.googleid

import android.os.Bundle
import androidx.credentials.GetCustomCredentialOption

/**
 * Builds the request and candidate-query data with two separate toBundle calls, so they are
 * distinct Bundle objects with equal contents, both with auto-select on.
 */
class GoogleIdOption2(
    val serverClientId: String,
    val hostedDomainFilter: String?,
    val nonce: String?
)
    /**
     * Instantiates a [GoogleIdOption2].
     *
     * @param serverClientId the web client identifier to be used to filter credentials to those
     * originating from your backend server.
     * @param hostedDomainFilter the hosted G Suite domain name.
     * @param nonce a nonce for the authentication request.
     *
     * @throws NullPointerException if [serverClientId] is null.
     * @throws IllegalArgumentException if [serverClientId] is empty.
     */
    : GetCustomCredentialOption(
    type = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL",
    requestData = toBundle(
        serverClientId = serverClientId,
        hostedDomainFilter = hostedDomainFilter,
        nonce = nonce,
        autoSelectOn = true
    ),
    candidateQueryData = toBundle(
        serverClientId = serverClientId,
        hostedDomainFilter = hostedDomainFilter,
        nonce = nonce,
        autoSelectOn = true
    ),
    isSystemProviderRequired = true,
    isAutoSelectAllowed = true
) {
    init {
        // This runs after the superclass constructor, so both bundles are already built when an
        // empty id is rejected.
        require(serverClientId.isNotEmpty()) { "serverClientId should not be empty" }
    }

    companion object {
        internal const val TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL =
            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL"

        internal const val BUNDLE_KEY_AUTO_SELECT_ENABLED =
            "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED"
        internal const val BUNDLE_KEY_SERVER_CLIENT_ID =
            "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID"
        internal const val BUNDLE_KEY_HOSTED_DOMAIN_FILTER =
            "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER"
        internal const val BUNDLE_KEY_NONCE =
            "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE"

        internal const val BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE =
            "com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE"

        @JvmStatic
        @Throws(GoogleIdTokenParsingException::class)
        fun fromBundle(data: Bundle):GoogleIdOption2 {
            try {
                // A missing or null client id throws NullPointerException here, which the catch
                // below rethrows as GoogleIdTokenParsingException.
                val serverClientId = data.getString(BUNDLE_KEY_SERVER_CLIENT_ID)!!

                val nonce = data.getString(BUNDLE_KEY_NONCE)
                val hostedDomainFilter =
                    data.getString(BUNDLE_KEY_HOSTED_DOMAIN_FILTER)

                return GoogleIdOption2(
                    serverClientId,
                    hostedDomainFilter,
                    nonce
                )
            } catch (e: Exception) {
                // Every failure, including the empty-id check in init, reaches callers as
                // GoogleIdTokenParsingException.
                throw GoogleIdTokenParsingException(e)
            }
        }

        @JvmStatic
        internal fun toBundle(
            serverClientId: String,
            hostedDomainFilter: String?,
            nonce: String?,
            autoSelectOn: Boolean,
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_SERVER_CLIENT_ID, serverClientId)
            // A null nonce or domain filter is stored as null, and getString returns null again,
            // so absent values round-trip.
            bundle.putString(BUNDLE_KEY_NONCE, nonce)
            bundle.putString(BUNDLE_KEY_HOSTED_DOMAIN_FILTER, hostedDomainFilter)
            // fromBundle never reads this flag, so it is not restored; rebuilt options always set
            // it to true.
            bundle.putBoolean(BUNDLE_KEY_AUTO_SELECT_ENABLED, autoSelectOn)
            // Tags the bundle with the SIWG subtype, which differs from the option's own type
            // string.
            bundle.putString(BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE,
                TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL)
            return bundle
        }
    }

    /**
     * Builder class for [GoogleIdOption2].
     *
     * @param serverClientId the web client identifier to be used to filter credentials to those
     * originating from your backend server.
     *
     * @throws NullPointerException if [serverClientId] is null.
     * @throws IllegalArgumentException if [serverClientId] is empty.
     */
    class Builder (val serverClientId: String) {
        /* optional */ private var hostedDomainFilter: String? = null
        /* optional */ private var nonce: String? = null

        /**
         * Sets the hosted G Suite domain name.
         *
         * @param hostedDomainFilter the hosted G Suite domain name
         */
        fun setHostedDomainFilter(hostedDomainFilter: String) =
            apply { this.hostedDomainFilter = hostedDomainFilter }

        /**
         * Sets a nonce for the authentication request.
         *
         * @param nonce a nonce for the authentication request
         */
        fun setNonce(nonce: String?) =
            apply { this.nonce = nonce }

        /**
         * An empty id passes the Builder and is only rejected here, by the constructor's init
         * check.
         */
        fun build(): GoogleIdOption2 = GoogleIdOption2(
            serverClientId,
            hostedDomainFilter,
            nonce
        )
    }
}
