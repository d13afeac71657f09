package app.net.http

/**
 * A colour int as eight hex digits, alpha first: 0xFF3DA7F2 gives "ff3da7f2".
 */
object ColorFormatter {
    fun format(color: Int): String = String.format("%08x", color)
}
