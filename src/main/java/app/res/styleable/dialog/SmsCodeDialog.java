/*
 * Wraps the SMS-code layout in a titleless dialog and fills its title and text from the
 * constructor arguments. Callers reach the code input and the get-code button through the fields
 * or the getters. They attach the get-code handler with setOnGetCodeClickListener and register the
 * three optional ConfirmCallback fields through the setters. Both button handlers skip a callback
 * that is null.
 */
package app.res.styleable.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnofen.topidol.R;

import app.res.styleable.listener.ConfirmCallback;

/**
 * Asks for an SMS code: a title, a text, the code input and its "get code" button. Cancel runs
 * the disagree callback and closes the dialog; submit runs the agree callback, then the submit
 * callback, and leaves closing to the caller.
 */
public class SmsCodeDialog extends Dialog {
    public TextView codeButton;
    public EditText codeInput;
    public ConfirmCallback agreeListener, disagreeListener, submitListener;

    public SmsCodeDialog(Activity activity, String title, String text) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.layout_sms_code_dialog);
        ((TextView) findViewById(R.id.smsTitle)).setText(title);
        ((TextView) findViewById(R.id.smsText)).setText(text);
        codeButton = findViewById(R.id.codeButton);
        codeInput = findViewById(R.id.codeInput);
        findViewById(R.id.cancelButton).setOnClickListener(this::onCancelClick);
        findViewById(R.id.submitButton).setOnClickListener(this::onSubmitClick);
    }

    private void onCancelClick(View view) {
        if (disagreeListener != null) {
            disagreeListener.confirm();
        }
        dismiss();
    }

    /**
     * The agree callback runs before the submit callback. Neither receives the typed code, so a
     * callback reads it from codeInput.
     */
    private void onSubmitClick(View view) {
        if (agreeListener != null) {
            agreeListener.confirm();
        }
        if (submitListener != null) {
            submitListener.confirm();
        }
    }

    public TextView getCodeButton() {
        return codeButton;
    }

    public EditText getCodeInput() {
        return codeInput;
    }

    /**
     * Replaces any listener already on the button; the button has none until this is called.
     */
    public void setOnGetCodeClickListener(View.OnClickListener listener) {
        codeButton.setOnClickListener(listener);
    }

    public void setOnAgreeListener(ConfirmCallback agreeListener) {
        this.agreeListener = agreeListener;
    }

    public void setOnDisagreeListener(ConfirmCallback disagreeListener) {
        this.disagreeListener = disagreeListener;
    }

    public void setOnSubmitListener(ConfirmCallback submitListener) {
        this.submitListener = submitListener;
    }
}
