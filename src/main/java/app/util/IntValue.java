/*
 * Holds one mutable int in a public field that getValue reads.
 */
package app.util;

public class IntValue {
    public int value;

    public IntValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
