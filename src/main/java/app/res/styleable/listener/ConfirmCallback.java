package app.res.styleable.listener;

/**
 * Runs when the user confirms a dialog.
 */
public interface ConfirmCallback {
    void confirm();
}
