/*
 * Shows a short toast using the application as context, so callers need no context of their own.
 */
package app.util2;

import android.widget.Toast;

import com.pelnofen.topidol.app.MyApplication;

public class ToastUtil {
    public static void show(String message) {
        Toast.makeText(MyApplication.instance, message, Toast.LENGTH_SHORT).show();
    }
}
