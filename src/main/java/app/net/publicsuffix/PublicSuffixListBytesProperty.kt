/*
 * Exposes the publicSuffixListBytes field of an OkHttp PublicSuffixDatabase as a Kotlin mutable
 * property reference. Reads go to b and writes go to c, each with the receiver.
 */
package app.net.publicsuffix

import kotlin.jvm.internal.MutablePropertyReference0Impl

import okhttp3.internal.publicsuffix.PublicSuffixDatabase

class PublicSuffixListBytesProperty(receiver: PublicSuffixDatabase) :
    MutablePropertyReference0Impl(
        receiver,
        PublicSuffixDatabase::class.java,
        "publicSuffixListBytes",
        "getPublicSuffixListBytes()[B",
        0,
    ) {
    override fun get(): Any? = PublicSuffixDatabase.b(receiver as PublicSuffixDatabase)

    override fun set(value: Any?) {
        // The value must be a ByteArray; otherwise the cast throws ClassCastException.
        PublicSuffixDatabase.c(receiver as PublicSuffixDatabase, value as ByteArray)
    }
}
