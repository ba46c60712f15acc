/*
 * Holds the personal details screen's seven id-mapped text views and its UserManage.UserVM for the
 * generated ActivityPersonalDetailsBindingImpl. That subclass supplies the views to this
 * constructor and binds avatar, name and phone views of its own.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnofen.topidol.bean.UserManage;

/**
 * Binding for the personal details screen: the user's avatar, name and phone from
 * UserManage.UserVM (variable 2) and the rows that open the related pages.
 */
public abstract class ActivityPersonalDetailsBinding extends ViewDataBinding {

  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView cancelAccount;

  @NonNull
  public final TextView fans;

  @NonNull
  public final TextView linkForDetails;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView privacy;

  /**
   * Set through setUserVM in the subclass under variable id 2; a null value leaves the avatar,
   * name and phone bound to null.
   */
  @Bindable
  public UserManage.UserVM mUserVM;

  /**
   * Parameters arrive in field-name order, not slot order; the subclass maps slots to fields.
   */
  public ActivityPersonalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement, TextView back, TextView cancelAccount, TextView fans,
      TextView linkForDetails, TextView logout, TextView privacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.back = back;
    this.cancelAccount = cancelAccount;
    this.fans = fans;
    this.linkForDetails = linkForDetails;
    this.logout = logout;
    this.privacy = privacy;
  }
}
