/*
 * Holds a dimension resource id as an int constant that is inlined where used.
 */
package app.res.dims;

public final class DimenIds {

    public static final int pageMargin = 2131427517;
}
