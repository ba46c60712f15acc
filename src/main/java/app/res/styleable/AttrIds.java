package app.res.styleable;

/**
 * 样式属性ID常量
 */
public final class AttrIds {

    /**
     * final fixes only the reference; the array's elements stay writable.
     */
    public static final int[] cardAttrs = {2130903677, 2130903678};

    public static final int[] buttonStyleAttrs = {2130903829, 2130903830, 2130903831, 2130903832};
}
