package app.stream

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

/**
 * A source that uses [Inflater] to decompress data read from another source.
 */
class InflaterSource(private val source: BufferedSource, private val inflater: Inflater) : Source {
  /**
   * How many bytes should be released to the source after the inflater is fed.
   * These bytes can't be released until the inflater is done with them.
   */
  private var pendingInput = 0
  private var closed = false

  constructor(source: Source, inflater: Inflater) : this(source.buffer(), inflater)

  @Throws(IOException::class)
  override fun read(sink: Buffer, byteCount: Long): Long {
    while (true) {
      val result = readInflated(sink, byteCount)
      // A result of 0 means the inflater wanted more input. Loop again unless the stream ended or
      // needs a dictionary.
      if (result > 0L) return result

      if (inflater.finished() || inflater.needsDictionary()) return -1L
      // Compressed data ended before the inflater finished, so the stream is truncated.
      if (source.exhausted()) throw EOFException("source exhausted prematurely")
    }
  }

  /**
   * Inflates some data from the inflater into [sink]. Returns the number of
   * bytes inflated, or 0 if nothing could be produced this time.
   */
  @Throws(IOException::class)
  fun readInflated(sink: Buffer, byteCount: Long): Long {
    if (byteCount < 0) throw IllegalArgumentException("byteCount < 0: $byteCount")
    if (closed) throw IllegalStateException("closed")
    if (byteCount == 0L) return 0L

    try {
      // Prepare the segment that will receive the inflated bytes.
      val tail = sink.writableSegment(1)
      // Capped to the free space in the tail segment so inflate never writes past its end.
      val toRead = minOf(byteCount, (Segment.SIZE - tail.limit).toLong()).toInt()

      // Decompress from the inflater.
      refillInput()
      val bytesInflated = inflater.inflate(tail.data, tail.limit, toRead)
      // Bytes are skipped from the source only after inflate. The inflater reads head.data
      // directly, so releasing them earlier would hand it recycled memory.
      commitInput()

      if (bytesInflated > 0) {
        tail.limit += bytesInflated
        sink.size += bytesInflated
        return bytesInflated.toLong()
      }
      // An empty segment added by writableSegment is removed and recycled, so sink never keeps an
      // empty tail.
      if (tail.pos == tail.limit) {
        sink.head = tail.pop()
        SegmentPool.recycle(tail)
      }
      return 0
    } catch (e: DataFormatException) {
      throw IOException(e)
    }
  }

  /**
   * Feeds the inflater with the next segment of the source if it needs input.
   * Returns true if the inflater needs input but the source is exhausted.
   */
  @Throws(IOException::class)
  fun refillInput(): Boolean {
    if (!inflater.needsInput()) return false
    if (source.exhausted()) return true

    // Assign buffer's next segment to the inflater.
    val head = source.buffer.head!!
    pendingInput = head.limit - head.pos
    inflater.setInput(head.data, head.pos, pendingInput)

    return false
  }

  /** Releases bytes that the inflater has consumed. */
  fun commitInput() {
    if (pendingInput == 0) return
    // remaining is what the inflater has not consumed. With pendingInput 8192 and remaining 100,
    // this skips 8092 and leaves 100 pending.
    val toRelease = pendingInput - inflater.remaining
    pendingInput -= toRelease
    source.skip(toRelease.toLong())
  }

  @Throws(IOException::class)
  override fun close() {
    if (closed) return
    inflater.end()
    // Set before source.close() so that if close throws, a later call does not call end() again.
    closed = true
    source.close()
  }

  override fun timeout(): Timeout = source.timeout()
}
