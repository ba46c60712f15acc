/*
 * Holds a layout resource id as an int constant that is inlined where used.
 */
package app.res.ids;

/**
 * 布局资源ID常量
 */
public final class LayoutIds {

    public static final int activityLayout = 2131427387;
}
