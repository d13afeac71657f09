/*
 * Immutable navigable set backed by a list kept in comparator order, where every lookup is a
 * binary search over that list. lowerBoundIndex and upperBoundIndex turn a search result into a
 * list position. ceiling, higher, floor and lower, and the head, tail and sub set views, are all
 * built on those two positions. Range views and the descending set wrap a sublist or a reversed
 * list with the matching comparator rather than copying elements.
 */
package fido;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class SortedImmutableSet extends AppPrefs2 {
  public static final SortedImmutableSet EMPTY;
  
  public final transient WordFilter elements;
  
  static {
    int i = WordFilter.INIT_MARKER;
    EMPTY = new SortedImmutableSet(PremiumMissionStore.EMPTY, DefaultOrdering.INSTANCE);
  }
  
  public SortedImmutableSet(WordFilter elements, Comparator comparator) {
    super(comparator);
    this.elements = elements;
  }
  
  @Override
  public final AppPrefs2 subSetImpl(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
    return tailSetImpl(fromElement, fromInclusive).headSetImpl(toElement, toInclusive);
  }
  
  @Override
  public final AppPrefs2 tailSetImpl(Object element, boolean inclusive) {
    WordFilter wordFilter = this.elements;
    return subsetOf(lowerBoundIndex(element, inclusive), wordFilter.size());
  }
  
  @Override
  public final PinWidgetRequester descendingIterator() {
    return this.elements.reverse().listIterator(0);
  }
  
  /**
   * Returns how many leading elements are less than element, or less than or equal when inclusive.
   * For [10, 20, 30], 20 is found at 1 and gives 2 inclusive or 1 exclusive; 25 is missing,
   * binarySearch returns -3, and the XOR flips that to insertion point 2.
   */
  public final int upperBoundIndex(Object element, boolean inclusive) {
    // Throws NullPointerException for a null element before the search runs.
    element.getClass();
    int i = Collections.binarySearch(this.elements, element, this.comparator);
    return (i >= 0) ? (
      inclusive ? (i + 1) : i) : 
      (i ^ 0xFFFFFFFF);
  }
  
  /**
   * Returns the index of the first element at or above element, or strictly above it when not
   * inclusive. For [10, 20, 30], 20 gives 1 inclusive or 2 exclusive, 5 gives 0, and 35 gives 3,
   * which equals size.
   */
  public final int lowerBoundIndex(Object element, boolean inclusive) {
    element.getClass();
    int i = Collections.binarySearch(this.elements, element, this.comparator);
    if (i >= 0)
      return inclusive ? i : (i + 1); 
    return i ^ 0xFFFFFFFF;
  }
  
  /**
   * Returns this for the full range, and an empty set whenever fromIndex is not below toIndex, for
   * example a headSet taken below the first element.
   */
  public final SortedImmutableSet subsetOf(int fromIndex, int toIndex) {
    if (fromIndex == 0 && toIndex == this.elements.size())
      return this; 
    if (fromIndex < toIndex) {
      WordFilter wordFilter = this.elements;
      return new SortedImmutableSet
        (wordFilter.subList(fromIndex, toIndex), this.comparator);
    } 
    return AppPrefs2.emptySet(this.comparator);
  }
  
  @Override
  @CheckForNull
  public final Object ceiling(Object element) {
    WordFilter wordFilter = this.elements;
    int i = lowerBoundIndex(element, true);
    // An index equal to size means no element is at or above element, so null is returned.
    if (i == wordFilter.size())
      return null; 
    return this.elements.get(i);
  }
  
  @Override
  public final boolean contains(@CheckForNull Object object) {
    if (object != null)
      try {
        if (Collections.binarySearch(this.elements, object, this.comparator) >= 0)
          return true; 
      } catch (ClassCastException classCastException) {} 
    return false;
  }
  
  @Override
  public final boolean containsAll(Collection<?> collection) {
    if (collection instanceof SortedSetView)
      collection = ((SortedSetView)collection).sortedSet(); 
    // The merge pass is used only when the other collection has more than one element and shares
    // this comparator; in every other case the check goes to super.containsAll.
    if (SortedOrderUtil.hasSameComparator(this.comparator, collection) && collection.size() > 1) {
      // both sides share the ordering, so walk them in a single merge pass
      Iterator iterator = this.elements.listIterator(0);
      Iterator otherIterator = collection.iterator();
      if (!iterator.hasNext())
        return false; 
      Object target = otherIterator.next();
      Object current = iterator.next();
      try {
        while (true) {
          int compare = this.comparator.compare(current, target);
          // Elements of this set below target are skipped; once current passes target without
          // matching it, target is absent and the result is false.
          if (compare < 0) {
            if (!iterator.hasNext())
              return false; 
            current = iterator.next();
            continue;
          } 
          if (compare != 0)
            return false; 
          if (!otherIterator.hasNext())
            return true; 
          target = otherIterator.next();
        } 
      } catch (NullPointerException|ClassCastException exception) {}
      return false;
    } 
    return super.containsAll(collection);
  }
  
  @Override
  public final int copyIntoArray(Object[] destination, int offset) {
    return this.elements.copyIntoArray(destination, 0);
  }
  
  @Override
  public final boolean equals(@CheckForNull Object object) {
    if (object == this)
      return true; 
    if (!(object instanceof Set))
      return false; 
    Set set = (Set)object;
    if (this.elements.size() != set.size())
      return false; 
    if (isEmpty())
      return true; 
    // Under the same ordering, two sets of equal size are equal exactly when they match pair by
    // pair in iteration order, so one parallel walk is enough; otherwise membership is checked
    // through containsAll.
    if (SortedOrderUtil.hasSameComparator(this.comparator, set)) {
      Iterator iterator = set.iterator();
      try {
        PinWidgetRequester pinWidgetRequester = this.elements.listIterator(0);
        while (pinWidgetRequester.hasNext()) {
          Object object1 = pinWidgetRequester.next();
          Object object2 = iterator.next();
          if (object2 != null && this.comparator.compare(object1, object2) == 0)
            continue; 
          return false;
        } 
        return true;
      } catch (ClassCastException|NoSuchElementException classCastException) {
        return false;
      } 
    } 
    return containsAll(set);
  }
  
  @Override
  public final int internalArrayEnd() {
    return this.elements.internalArrayEnd();
  }
  
  @Override
  public final Object first() {
    if (!isEmpty())
      return this.elements.get(0); 
    throw new NoSuchElementException();
  }
  
  @Override
  @CheckForNull
  public final Object floor(Object element) {
    // upperBoundIndex counts the elements at or below element, so the greatest of them is one
    // position earlier; -1 means every element is greater.
    int i = upperBoundIndex(element, true) - 1;
    if (i == -1)
      return null; 
    return this.elements.get(i);
  }
  
  @Override
  public final int internalArrayStart() {
    return this.elements.internalArrayStart();
  }
  
  @Override
  @CheckForNull
  public final Object higher(Object element) {
    WordFilter wordFilter = this.elements;
    int i = lowerBoundIndex(element, false);
    if (i == wordFilter.size())
      return null; 
    return this.elements.get(i);
  }
  
  @Override
  public final Iterator iterator() {
    return this.elements.listIterator(0);
  }
  
  @Override
  public final PinWidgetRequester unmodifiableIterator() {
    return this.elements.listIterator(0);
  }
  
  @Override
  @CheckForNull
  public final Object[] internalArray() {
    return this.elements.internalArray();
  }
  
  @Override
  public final Object last() {
    if (!isEmpty()) {
      WordFilter wordFilter = this.elements;
      return wordFilter.get(wordFilter.size() - 1);
    } 
    throw new NoSuchElementException();
  }
  
  @Override
  @CheckForNull
  public final Object lower(Object element) {
    int i = upperBoundIndex(element, false) - 1;
    if (i == -1)
      return null; 
    return this.elements.get(i);
  }
  
  @Override
  public final WordFilter asList() {
    return this.elements;
  }
  
  @Override
  public final int size() {
    return this.elements.size();
  }
  
  @Override
  public final AppPrefs2 createDescendingSet() {
    // Reverses both the comparator and the list, so binary searches on the descending set still
    // agree with its element order.
    Comparator<Object> comparator = Collections.reverseOrder(this.comparator);
    if (isEmpty())
      return AppPrefs2.emptySet(comparator); 
    WordFilter wordFilter = this.elements;
    return new SortedImmutableSet(wordFilter.reverse(), comparator);
  }
  
  @Override
  public final AppPrefs2 headSetImpl(Object element, boolean inclusive) {
    return subsetOf(0, upperBoundIndex(element, inclusive));
  }
}
