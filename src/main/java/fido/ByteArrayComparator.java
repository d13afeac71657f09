/*
 * Orders ByteSequence values lexicographically: bytes are compared pairwise from the start as
 * unsigned values, and when one sequence is a prefix of the other the shorter one sorts first.
 */
package fido;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    ByteSequence left = (ByteSequence)first;
    ByteSequence right = (ByteSequence)second;
    ByteSequenceIterator leftIterator = new ByteSequenceIterator(left);
    ByteSequenceIterator rightIterator = new ByteSequenceIterator(right);
    // compare unsigned bytes, then fall back to length
    while (leftIterator.hasNext() && rightIterator.hasNext()) {
      // Masking with 0xFF makes byte 0x80 compare as 128 rather than -128, so it sorts above 0x7F.
      int i = Integer.valueOf(leftIterator.nextByte() & 0xFF).compareTo(Integer.valueOf(rightIterator.nextByte() & 0xFF));
      if (i != 0)
        return i; 
    } 
    return Integer.valueOf(left.size()).compareTo(Integer.valueOf(right.size()));
  }
}
