/*
 * Nothing runs until the Observable is subscribed, and each subscription starts again. It first
 * checks the current grant and emits true at once if the permission is held. Otherwise it
 * registers a one-shot launcher, shows the prompt, and emits the answer before completing.
 */
package common.permission.request;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Observable;

/**
 * Asks for a runtime permission; the returned stream gives true when it is granted.
 */
public class PermissionHelper {
    public final FragmentActivity activity;

    public PermissionHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String permission) {
        return Observable.create(emitter -> {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            // The result callback needs the launcher in order to unregister it, but register only
            // returns the launcher after the callback exists, so the reference is filled in
            // afterward.
            AtomicReference<ActivityResultLauncher<String>> launcher = new AtomicReference<>();
            launcher.set(activity.getActivityResultRegistry().register("permission:" + permission,
                    new ActivityResultContracts.RequestPermission(), granted -> {
                        launcher.get().unregister();
                        emitter.onNext(granted);
                        emitter.onComplete();
                    }));
            // Launching shows the system prompt; the callback above then unregisters the key and
            // emits the user's answer.
            launcher.get().launch(permission);
        });
    }
}
