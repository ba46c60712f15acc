/*
 * Checks two AppUtils helpers. Copying text puts it as the first item of the clipboard's primary
 * clip, and masking a phone number keeps only its first three and last two digits.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void copiedTextLandsOnTheClipboard() {
        Context context = RuntimeEnvironment.getApplication();
        AppUtils.copyToClipboard("0xabc", context);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0xabc", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void phoneNumbersKeepTheirEnds() {
        // Eleven digits: 138 and 78 are kept and the six between become asterisks; null gives an
        // empty string, not an exception.
        assertEquals("138******78", AppUtils.maskPhoneNumber("13812345678"));
        assertEquals("", AppUtils.maskPhoneNumber(null));
    }
}
