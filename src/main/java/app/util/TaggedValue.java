package app.util;

/**
 * Equal ints with different tags give instances that cannot be told apart.
 */
public class TaggedValue {
    public int value;

    // The tag is accepted but not stored.
    public TaggedValue(int value, String tag) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
