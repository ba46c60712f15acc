package app.res.styleable.util;

import app.util2.ToastUtil;

/**
 * Checks of the real-name form; a failed check tells the user what to correct.
 */
public class InputValidator {
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    /**
     * An 18-character mainland ID number: 17 digits and a check character (a digit or X) that
     * matches them (ISO 7064 MOD 11-2).
     */
    public static boolean checkIdCard(String idCard) {
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
            ToastUtil.show("请输入正确的身份证号");
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        if (ID_CHECK_CODES.charAt(sum % 11) != Character.toUpperCase(idCard.charAt(17))) {
            ToastUtil.show("请输入正确的身份证号");
            return false;
        }
        return true;
    }

    /**
     * Two or more Chinese characters; a middle dot may join the parts of a name (e.g. 阿依·买买提).
     */
    public static boolean checkName(String name) {
        if (name == null || name.length() < 2 || !name.matches("[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*")) {
            ToastUtil.show("请输入正确的姓名");
            return false;
        }
        return true;
    }
}
