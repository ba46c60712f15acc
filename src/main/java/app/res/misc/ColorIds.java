/*
 * Holds a colour resource id as an int constant that is inlined where used.
 */
package app.res.misc;

public final class ColorIds {

    public static final int accentColor = 2131427422;
}
