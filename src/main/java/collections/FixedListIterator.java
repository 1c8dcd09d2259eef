package collections;

import java.util.Iterator;

public final class FixedListIterator implements Iterator<Object> {
    public final Object[] items;
    public int index;

    public FixedListIterator(Object[] items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return index < items.length;
    }

    @Override
    public Object next() {
        return items[index++];
    }
}
