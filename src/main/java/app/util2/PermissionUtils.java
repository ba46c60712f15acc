/*
 * Checks and requests a fixed set of runtime permissions and, when any is denied, can show a
 * dialog that leads to the app's settings page. requestMissingPermissions stores its callback in
 * the static currentCallback. It then either reports onGranted at once or asks the system with
 * request code 1 and reports onPending. The host Activity must forward permission results to
 * handlePermissionResult, which reports them to that stored callback. It must also forward
 * activity results to handleSettingsResult, which checks again after settings closes. Only one
 * callback is held, so a new request replaces one still waiting for an answer.
 */
package app.util2;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    /**
     * When false, a denial passes silently with no dialog; both denial handlers check it.
     */
    public static boolean showSettingsDialog = true;
    /**
     * The permissions that both entry points request.
     */
    public static String[] requiredPermissions = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE
    };
    /**
     * Set by every requestMissingPermissions call and read by handlePermissionResult when the
     * system answers.
     */
    public static PermissionCallback currentCallback;

    public static void openAppSettings(Activity activity) {
        startSettingsIntent(activity);
    }

    public static void startSettingsIntent(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        // Result comes back through handleSettingsResult with this request code
        activity.startActivityForResult(intent, 123);
    }

    public static void handleSettingsResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // resultCode and data are ignored; the permissions are checked again whatever the settings
        // page returned.
        if (requestCode == 123) {
            requestWithSettingsDialog(activity);
        }
    }

    public static void handlePermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.d("Persmission", "onRequestPermissionsResult :: requestCode :: " + requestCode);
        // Other request codes, or an empty result array, leave currentCallback uncalled; the array
        // comes back empty when the request was interrupted.
        if (requestCode == 1 && grantResults.length > 0) {
            List<String> deniedPermissions = new ArrayList<>();
            // permissions and grantResults pair up by index: with two requested and the second
            // refused, onDenied receives only the second name.
            for (int i = 0; i < grantResults.length; i++) {
                int grantResult = grantResults[i];
                String permission = permissions[i];
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permission);
                }
            }
            if (deniedPermissions.isEmpty()) {
                currentCallback.onGranted();
            } else {
                currentCallback.onDenied(deniedPermissions);
            }
        }
    }

    /**
     * Runs on return from settings. A grant is reported to no one, while a denial shows the dialog
     * again, and its positive button reopens settings. The loop goes on until everything is
     * granted or the negative button is tapped.
     */
    public static void requestWithSettingsDialog(Activity activity) {
        requestMissingPermissions(activity, requiredPermissions, new PermissionCallback() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onPending() {
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                if (showSettingsDialog) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("此权限为必须权限，请去设置");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            PermissionUtils.openAppSettings(activity);
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            }
        });
    }

    /**
     * onAllowed fires once every permission is held, either at once or after the system prompt.
     * cancel fires only from the dialog's negative button.
     */
    public static void requestPermissions(Activity activity, PermissionRequestCallback permissionRequestCallback) {
        Log.d("Persmission", "requestPer");
        requestMissingPermissions(activity, requiredPermissions, new PermissionCallback() {
            @Override
            public void onGranted() {
                Log.d("Persmission", "requestPer :: onGranted");
                if (permissionRequestCallback != null) {
                    permissionRequestCallback.onAllowed();
                }
            }

            // onPending fires as soon as the system prompt is launched, before the user answers;
            // onAllowed waits for the grant, which arrives through onGranted.
            @Override
            public void onPending() {
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                Log.d("Persmission", "requestPer :: onDenied :: " + showSettingsDialog);
                if (showSettingsDialog) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("此权限为必须权限，请去设置");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Null-checked because callers may pass no callback.
                            if (permissionRequestCallback != null) {
                                permissionRequestCallback.cancel();
                            }
                            dialog.dismiss();
                        }
                    });
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Opening settings continues through handleSettingsResult and
                            // requestWithSettingsDialog, not through this callback.
                            PermissionUtils.openAppSettings(activity);
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }

            }
        });
    }

    /**
     * Only permissions that checkSelfPermission reports as missing are requested: if
     * READ_PHONE_STATE alone is missing, the system is asked for just that one.
     */
    public static void requestMissingPermissions(Activity activity, String[] permissions, PermissionCallback callback) {
        // Stored before any callback fires, so handlePermissionResult can reach it later.
        currentCallback = callback;
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            int result = ContextCompat.checkSelfPermission(activity, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                Log.d("Persmission", "requestPer :: checkSelfPermission :: " + permission);
                permissionList.add(permission);
            }
        }
        if (!permissionList.isEmpty()) {
            Log.d("Persmission", "requestPer :: !permissionList.isEmpty() :: ");
            ActivityCompat.requestPermissions(activity, permissionList.toArray(new String[permissionList.size()]), 1);
            // onPending follows the request at once; the user's answer arrives later through
            // handlePermissionResult.
            callback.onPending();
        } else {
            callback.onGranted();
        }
    }

    /**
     * cancel is called only from requestPermissions' settings dialog.
     */
    public interface PermissionRequestCallback {
        void onAllowed();


        void cancel();

    }

    /**
     * onDenied receives the refused permission names in request order.
     */
    public interface PermissionCallback {
        void onGranted();

        void onPending();

        void onDenied(List<String> deniedPermissions);

    }
}
