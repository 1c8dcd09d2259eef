package collections;

public final class FixedList {
    public static final FixedListIterator EMPTY_ITERATOR = new FixedListIterator(new Object[0]);
}
