package app.res.styleable.common;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second click within MIN_INTERVAL ms of the last one handled.
 */
public abstract class OnViewClickListener implements View.OnClickListener {
    public static final long MIN_INTERVAL = 500;
    private long lastClickTime;

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime == 0 || now - lastClickTime >= MIN_INTERVAL) {
            lastClickTime = now;
            onViewClick(view);
        }
    }

    public abstract void onViewClick(View view);
}
