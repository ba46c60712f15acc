/*
 * Static helpers that share no state: copying text to the clipboard, reading a string from the
 * app's manifest meta-data, splitting a comma list and masking a phone number.
 */
package app.util2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppUtils {
    public static void copyToClipboard(String text, Context mContext) {
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // "Label" is only the clip's description; text is what other apps paste.
        ClipData clipData = ClipData.newPlainText("Label", text);
        clipboardManager.setPrimaryClip(clipData);
    }

    public static String getMetaData(Context mContext, String name, String defaultValue) {
        try {
            // Without GET_META_DATA the metaData bundle is not filled in; a key that is absent
            // falls back to defaultValue through getString.
            ApplicationInfo applicationInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            return bundle.getString(name, defaultValue);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }


    /**
     * split drops trailing empty pieces but keeps inner ones and any spaces: "a,,b," gives [a, "",
     * b]. Null or "" gives an empty list.
     */
    public static List<String> splitComma(String str) {
        List<String> list = new ArrayList<>();
        if (str != null&&!str.isEmpty()) {
            String[] arr = str.split(",");
            for (String s : arr) {
                list.add(s);
            }
        }
        return list;

    }

    public static String maskPhoneNumber(String phoneNumber) {

        if (phoneNumber != null&&!phoneNumber.isEmpty()) {
            // Each run of 11 digits keeps its first three and last two digits and stars the middle
            // six, so "12345678901" becomes "123******01". Text with no such run comes back
            // unchanged.
            return phoneNumber.replaceAll("(\\d{3})\\d{6}(\\d{2})", "$1******$2");
        }
        // Null and empty input both give "".
        return "";
    }
}
