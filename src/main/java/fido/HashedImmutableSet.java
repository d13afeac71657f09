/*
 * Immutable set that keeps its members twice: in the first elementCount slots of elements, which
 * serve size, iteration and copying, and in an open-addressed hash table that only contains uses.
 * The hash code is supplied by the caller, so hashCode returns it at no cost and hasCachedHashCode
 * reports true. EMPTY uses one shared zero-length array for both roles.
 */
package fido;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class HashedImmutableSet extends ImmutableSetBase {
  public static final Object[] EMPTY_ARRAY = new Object[0];
  
  /**
   * With a zero-length table, contains returns false at once without probing.
   */
  public static final HashedImmutableSet EMPTY = new HashedImmutableSet(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);
  
  public final transient Object[] elements;
  
  public final transient int hashCodeValue;
  
  public final transient Object[] table;
  
  public final transient int mask;
  
  public final transient int elementCount;
  
  public HashedImmutableSet(Object[] elements, int hashCodeValue, Object[] table, int mask, int elementCount) {
    this.elements = elements;
    this.hashCodeValue = hashCodeValue;
    this.table = table;
    this.mask = mask;
    this.elementCount = elementCount;
  }
  
  @Override
  public final boolean contains(@CheckForNull Object object) {
    if (object != null) {
      Object[] table = this.table;
      if (table.length != 0) {
        int index = HashUtil.spread(object.hashCode());
        // open addressing: probe until an empty slot ends the search
        while (true) {
          index &= this.mask;
          Object candidate = table[index];
          if (candidate == null)
            break; 
          if (candidate.equals(object))
            return true; 
          index++;
        } 
      } 
    } 
    return false;
  }
  
  @Override
  public final int copyIntoArray(Object[] destination, int offset) {
    System.arraycopy(this.elements, 0, destination, 0, this.elementCount);
    return this.elementCount;
  }
  
  @Override
  public final int internalArrayEnd() {
    return this.elementCount;
  }
  
  @Override
  public final int internalArrayStart() {
    return 0;
  }
  
  @Override
  public final int hashCode() {
    return this.hashCodeValue;
  }
  
  @Override
  public final Iterator iterator() {
    return asList().listIterator(0);
  }
  
  @Override
  public final PinWidgetRequester unmodifiableIterator() {
    return asList().listIterator(0);
  }
  
  @Override
  public final Object[] internalArray() {
    return this.elements;
  }
  
  @Override
  public final boolean hasCachedHashCode() {
    return true;
  }
  
  @Override
  public final WordFilter createAsList() {
    // Wraps only the first elementCount entries, so any trailing slots of elements stay hidden.
    return WordFilter.fromArray(this.elements, this.elementCount);
  }
  
  @Override
  public final int size() {
    return this.elementCount;
  }
}
