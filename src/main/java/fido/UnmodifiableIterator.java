/*
 * Adapts nextByte to Iterator.next by boxing it, and rejects remove.
 */
package fido;

public abstract class UnmodifiableIterator implements ByteIterator {
  @Override
  public final Object next() {
    return nextByte();
  }
  
  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
