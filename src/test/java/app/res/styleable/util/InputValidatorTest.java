/*
 * Checks InputValidator's ID-card and name rules with samples that must be accepted and samples
 * that must be refused.
 */
package app.res.styleable.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The checks RealNameActivity runs before sending a name and an ID-card number (J03). */
public class InputValidatorTest {
    @Test
    public void idCardNeedsSeventeenDigitsAndItsCheckCharacter() {
        assertTrue(InputValidator.checkIdCard("440301199001011234"));
        assertTrue(InputValidator.checkIdCard("11010519491231002x"));
        // Differs from the first accepted number only in its last character, so that character
        // must match the one derived from the first seventeen; the second sample shows a lowercase
        // x is accepted.
        assertFalse(InputValidator.checkIdCard("440301199001011235"));
        // Seventeen characters, and a letter other than x in last place, are refused; so is the
        // empty string.
        assertFalse(InputValidator.checkIdCard("44030119900101123"));
        assertFalse(InputValidator.checkIdCard("44030119900101123A"));
        assertFalse(InputValidator.checkIdCard(""));
    }

    @Test
    public void nameIsTwoOrMoreChineseCharactersJoinedByDots() {
        assertTrue(InputValidator.checkName("李四"));
        // A middle dot may join two parts but may not lead the name; a single character, Latin
        // letters or digits all fail.
        assertTrue(InputValidator.checkName("阿依·买买提"));
        assertFalse(InputValidator.checkName("李"));
        assertFalse(InputValidator.checkName("Li Si"));
        assertFalse(InputValidator.checkName("李四1"));
        assertFalse(InputValidator.checkName("·李四"));
    }
}
