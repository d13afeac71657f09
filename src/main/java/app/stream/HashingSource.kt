package app.stream

import java.io.IOException
import java.security.InvalidKeyException
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * A source which uses a message digest or a MAC to hash data that passes through it.
 *
 * Once the stream is exhausted, call [hash] to read the resulting hash.
 */
class HashingSource : ForwardingSource {
  private val digest: MessageDigest?
  private val mac: Mac?

  constructor(source: Source, key: ByteString, algorithm: String) : super(source) {
    try {
      val result = Mac.getInstance(algorithm)
      result.init(SecretKeySpec(key.toByteArray(), algorithm))
      this.mac = result
      this.digest = null
    } catch (e: InvalidKeyException) {
      // A rejected key becomes IllegalArgumentException. An unknown algorithm still propagates as
      // NoSuchAlgorithmException.
      throw IllegalArgumentException(e)
    }
  }

  constructor(source: Source, algorithm: String) : super(source) {
    this.digest = MessageDigest.getInstance(algorithm)
    this.mac = null
  }

  @Throws(IOException::class)
  override fun read(sink: Buffer, byteCount: Long): Long {
    val result = super.read(sink, byteCount)

    if (result != -1L) {
      // The bytes just read are the last `result` bytes of sink. If sink held 10 bytes and 5 were
      // read, they span offsets 10 to 14.
      var start = sink.size - result

      // Find the first segment that holds the new bytes, walking back from the head.
      var segmentStart = sink.size
      // head.prev is the tail, so walking back from head visits segments from the tail toward the
      // head until one starts at or before `start`.
      var segment = sink.head!!
      while (segmentStart > start) {
        segment = segment.prev!!
        segmentStart -= (segment.limit - segment.pos).toLong()
      }

      // Hash that segment and all the following ones up to the end of the buffer.
      while (segmentStart < sink.size) {
        // Only the first segment visited can start before `start`. After that, start equals
        // segmentStart and the offset reduces to segment.pos.
        val segmentOffset = (segment.pos + start - segmentStart).toInt()
        if (digest != null) {
          digest.update(segment.data, segmentOffset, segment.limit - segmentOffset)
        } else {
          // The constructors set exactly one of digest and mac, so mac is non-null whenever digest
          // is null.
          mac!!.update(segment.data, segmentOffset, segment.limit - segmentOffset)
        }
        segmentStart += (segment.limit - segment.pos).toLong()
        segment = segment.next!!
        start = segmentStart
      }
    }

    return result
  }

  @Deprecated(
      message = "moved to val",
      replaceWith = ReplaceWith(expression = "hash"),
      level = DeprecationLevel.ERROR)
  /**
   * Stays so that callers of the old function get a compile error pointing at `hash`.
   */
  fun `-deprecated_hash`(): ByteString = hash

  /**
   * Returns the hash of the bytes read from this source so far. This source
   * should be exhausted before this method is called; otherwise this hash will
   * not incorporate the complete stream.
   */
  @get:JvmName("hash")
  val hash: ByteString
    get() {
      // digest() and doFinal() reset their state. A second read returns the hash of only the bytes
      // read since the previous read.
      val result = digest?.digest() ?: mac!!.doFinal()
      return ByteString(result)
    }

  companion object Factory {
    /** Returns a source that calculates the MD5 hash of `source`. */
    @JvmStatic fun md5(source: Source): HashingSource = HashingSource(source, "MD5")

    /** Returns a source that calculates the SHA-1 hash of `source`. */
    @JvmStatic fun sha1(source: Source): HashingSource = HashingSource(source, "SHA-1")

    /** Returns a source that calculates the SHA-256 hash of `source`. */
    @JvmStatic fun sha256(source: Source): HashingSource = HashingSource(source, "SHA-256")

    /** Returns a source that calculates the SHA-512 hash of `source`. */
    @JvmStatic fun sha512(source: Source): HashingSource = HashingSource(source, "SHA-512")

    /** Returns a source that calculates the HmacSHA1 hash of `source`. */
    @JvmStatic fun hmacSha1(source: Source, key: ByteString): HashingSource =
        HashingSource(source, key, "HmacSHA1")

    /** Returns a source that calculates the HmacSHA256 hash of `source`. */
    @JvmStatic fun hmacSha256(source: Source, key: ByteString): HashingSource =
        HashingSource(source, key, "HmacSHA256")

    /** Returns a source that calculates the HmacSHA512 hash of `source`. */
    @JvmStatic fun hmacSha512(source: Source, key: ByteString): HashingSource =
        HashingSource(source, key, "HmacSHA512")
  }
}
