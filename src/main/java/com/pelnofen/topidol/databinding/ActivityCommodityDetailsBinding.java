/*
 * Abstract base of the commodity details binding. It stores the seven views found in the layout as
 * final fields and leaves the view model field for a subclass to fill and bind.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnofen.topidol.view.DetailsModelView;
import com.pelnofen.topidol.vm.CommodityDetailsVM;

/**
 * Binding for the owned collectible's details: the media view, the texts and status icon of
 * CommodityDetailsVM, the certificate buttons and the header that tints on scroll.
 */
public abstract class ActivityCommodityDetailsBinding extends ViewDataBinding {

  @NonNull
  public final TextView backButton;

  @NonNull
  public final DetailsModelView detailsView;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final TextView openCertificateButton;

  @NonNull
  public final TextView openCertificateDetailsButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shareButton;

  @Bindable
  public CommodityDetailsVM mViewModel;

  public ActivityCommodityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, DetailsModelView detailsView, FrameLayout headerLayout,
      TextView openCertificateButton, TextView openCertificateDetailsButton, ScrollView scrollView,
      TextView shareButton) {
    // The superclass gets the local field count first; the views are then stored exactly as
    // passed, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.detailsView = detailsView;
    this.headerLayout = headerLayout;
    this.openCertificateButton = openCertificateButton;
    this.openCertificateDetailsButton = openCertificateDetailsButton;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
  }
}
