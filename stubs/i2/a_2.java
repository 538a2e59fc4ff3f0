package i2;

import com.badlogic.gdx.utils.Array;

/**
 * Stand-in for the packaged build's shrunk libGDX: {@code Array} under its short name, with
 * {@code c} its size, kept right when an item is added or an iterator removes one.
 */
public class a_2<T> extends Array<T> {
    public int c;

    public void a(T item) {
        add(item);
        c = size;
    }

    @Override
    public T removeIndex(int index) {
        T item = super.removeIndex(index);
        c = size;
        return item;
    }
}
