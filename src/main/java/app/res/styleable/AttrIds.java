/*
 * Groups attribute-id arrays in fixed order. The position of each entry inside an array is what
 * its index constants refer to.
 */
package app.res.styleable;

/**
 * 样式属性ID常量
 */
public final class AttrIds {

    public static final int[] cardAttrs = {2130903677, 2130903678, 2130903679, 2130903680};

    public static final int[] my_edittext = {2130903681, 2130903682};

    public static final int[] buttonStyleAttrs = {2130903829, 2130903830, 2130903831, 2130903832};
}
