/*
 * Builds a titleless dialog entirely in code: a vertical, centred layout with a progress spinner
 * above one line of text. show(message) puts the text in place and then displays the dialog.
 */
package app.res.styleable.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner with a message, shown while a slow step runs.
 */
public class LoadingDialog extends Dialog {
    public TextView messageView;

    public LoadingDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 24 density-independent pixels to pixels, so a screen of density 3 gets 72
        // pixels of padding on each side.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(activity));
        messageView = new TextView(activity);
        layout.addView(messageView);
        setContentView(layout);
        // A touch outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
    }

    public void show(String message) {
        // The text is set before show(), so the dialog appears with the new message.
        messageView.setText(message);
        show();
    }
}
