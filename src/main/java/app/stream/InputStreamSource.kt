/*
 * InputStreamSource adapts an InputStream to Source, reading at most the free space left in the
 * sink's tail segment on each call and checking the timeout before every read.
 */
package app.stream

import java.io.IOException
import java.io.InputStream

class InputStreamSource(
  private val input: InputStream,
  private val timeout: Timeout
) : Source {

  @Throws(IOException::class)
  override fun read(sink: Buffer, byteCount: Long): Long {
    if (byteCount == 0L) return 0
    require(byteCount >= 0) { "byteCount < 0: $byteCount" }
    try {
      timeout.throwIfReached()
      val tail = sink.writableSegment(1)
      val maxToCopy = minOf(byteCount, (Segment.SIZE - tail.limit).toLong()).toInt()
      val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
      // At end of stream, a tail segment that was taken just for this read and is still empty is
      // recycled, so the sink keeps no empty segment.
      if (bytesRead == -1) {
        if (tail.pos == tail.limit) {
          sink.head = tail.pop()
          SegmentPool.recycle(tail)
        }
        return -1
      }
      tail.limit += bytesRead
      sink.size += bytesRead.toLong()
      return bytesRead.toLong()
    } catch (e: AssertionError) {
      // Only the Android getsockname AssertionError becomes an IOException; every other
      // AssertionError is rethrown as it is.
      if (e.isAndroidGetsocknameError) throw IOException(e)
      throw e
    }
  }

  @Throws(IOException::class)
  override fun close() = input.close()

  override fun timeout(): Timeout = timeout

  override fun toString() = "source($input)"
}
