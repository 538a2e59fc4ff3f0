package i2;

import com.badlogic.gdx.utils.Array;
import java.util.Iterator;

/**
 * Stand-in for the packaged build's shrunk libGDX: {@code Array} under its short name, with
 * {@code c} its size, kept right when an item is added or an iterator removes one.
 */
public class a_2<T> implements Iterable<T> {
    public int c;
    private final Array<T> items = new Array<>();

    public void a(T item) {
        items.add(item);
        c = items.size;
    }

    public T get(int index) {
        return items.get(index);
    }

    @Override
    public Iterator<T> iterator() {
        Iterator<T> iterator = items.iterator();
        return new Iterator<T>() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public T next() {
                return iterator.next();
            }

            @Override
            public void remove() {
                iterator.remove();
                c = items.size;
            }
        };
    }
}
