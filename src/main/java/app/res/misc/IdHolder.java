/*
 * Holds a view id as an int constant that callers use directly.
 */
package app.res.misc;

public final class IdHolder {

    public static final int itemId = 2131231005;
}
