package app.res.styleable.model.pay;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds up to capacity records; a pay result carries the paid order in it. getStatus() is 1 once
 * it holds a record and 0 while empty; getData() is the first record.
 */
public class Pager<T> {
    private int capacity;
    private final List<T> records = new ArrayList<>();

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void add(T record) {
        if (records.size() < capacity) {
            records.add(record);
        }
    }

    public int getStatus() {
        return records.isEmpty() ? 0 : 1;
    }

    public T getData() {
        return records.isEmpty() ? null : records.get(0);
    }
}
