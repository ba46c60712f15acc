/*
 * Holds the real-name screen's views for ActivityRealNameBindingImpl, which maps nine of them by
 * id and passes them here. The layout binds no data, so the binding offers these fields and
 * nothing to bind.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelnofen.topidol.view.MyEditText;

/**
 * Binding for the real-name screen: name and ID-card inputs with their underlines, the agreement
 * box and links, and the submit button.
 */
public abstract class ActivityRealNameBinding extends ViewDataBinding {

  @NonNull
  public final TextView agreement;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final TextView back;

  @NonNull
  public final MyEditText cardNoInput;

  @NonNull
  public final View cardNoLine;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final MyEditText realNameInput;

  @NonNull
  public final View realNameLine;

  @NonNull
  public final TextView submitButton;

  /**
   * Argument order follows the field names alphabetically, not the slot numbers.
   * ActivityRealNameBindingImpl reorders them, for example passing slot 7 (R.id.userAgreement) as
   * agreement and slot 8 as privacy.
   */
  public ActivityRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement, CheckBox agreementCheckBox, TextView back, MyEditText cardNoInput,
      View cardNoLine, TextView privacy, MyEditText realNameInput, View realNameLine,
      TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.agreementCheckBox = agreementCheckBox;
    this.back = back;
    this.cardNoInput = cardNoInput;
    this.cardNoLine = cardNoLine;
    this.privacy = privacy;
    this.realNameInput = realNameInput;
    this.realNameLine = realNameLine;
    this.submitButton = submitButton;
  }
}
