/*
 * Declares the typed fields of the listing_details_below_the_fold_omdp data binding and the static
 * entry points that create it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the result is typed as this
 * abstract class. Overloads without a component argument use DataBindingUtil's default component;
 * the overloads that take a component are deprecated.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.R;

/**
 * Abstract, so the object returned is a concrete subclass supplied by the data binding library for
 * this layout; callers should rely only on the fields declared here.
 */
public abstract class ListingDetailsBelowTheFoldOmdpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout belowTheFoldContent;

  @NonNull
  public final ComposeView composeClimateFactorSection;

  @NonNull
  public final ComposeView composeKeyDetailsSection;

  @NonNull
  public final ComposeView composeRedfinEstimateSection;

  @NonNull
  public final ComposeView composeTourInsightsSection;

  /**
   * A nested binding, not a View, so the commute time section's child views are reached through
   * its own fields.
   */
  @NonNull
  public final LdpCommuteTimeBinding ldpCommuteTimeSection;

  @NonNull
  public final ComposeView ldpSellerConsultationFlowSection;

  @NonNull
  public final ComposeView newLdpSchools;

  /**
   * A plain View, so only generic view operations such as visibility are available on it.
   */
  @NonNull
  public final View newLdpSchoolsDivider;

  protected ListingDetailsBelowTheFoldOmdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout belowTheFoldContent,
      ComposeView composeClimateFactorSection, ComposeView composeKeyDetailsSection,
      ComposeView composeRedfinEstimateSection, ComposeView composeTourInsightsSection,
      LdpCommuteTimeBinding ldpCommuteTimeSection, ComposeView ldpSellerConsultationFlowSection,
      ComposeView newLdpSchools, View newLdpSchoolsDivider) {
    // The superclass receives the binding component, the root and _localFieldCount, which sizes
    // the observers it tracks; after that, the child views are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.belowTheFoldContent = belowTheFoldContent;
    this.composeClimateFactorSection = composeClimateFactorSection;
    this.composeKeyDetailsSection = composeKeyDetailsSection;
    this.composeRedfinEstimateSection = composeRedfinEstimateSection;
    this.composeTourInsightsSection = composeTourInsightsSection;
    this.ldpCommuteTimeSection = ldpCommuteTimeSection;
    this.ldpSellerConsultationFlowSection = ldpSellerConsultationFlowSection;
    this.newLdpSchools = newLdpSchools;
    this.newLdpSchoolsDivider = newLdpSchoolsDivider;
  }

  @NonNull
  public static ListingDetailsBelowTheFoldOmdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns null unless a default component has been set, and then null is
    // passed on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingDetailsBelowTheFoldOmdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListingDetailsBelowTheFoldOmdpBinding>inflateInternal(inflater, R.layout.listing_details_below_the_fold_omdp, root, attachToRoot, component);
  }

  @NonNull
  public static ListingDetailsBelowTheFoldOmdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingDetailsBelowTheFoldOmdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned unattached and without LayoutParams made by
    // a parent.
    return ViewDataBinding.<ListingDetailsBelowTheFoldOmdpBinding>inflateInternal(inflater, R.layout.listing_details_below_the_fold_omdp, null, false, component);
  }

  public static ListingDetailsBelowTheFoldOmdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListingDetailsBelowTheFoldOmdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the data binding lookup for this layout id yields a
    // ListingDetailsBelowTheFoldOmdpBinding, so the view should be a root inflated from that
    // layout.
    return (ListingDetailsBelowTheFoldOmdpBinding)bind(component, view, R.layout.listing_details_below_the_fold_omdp);
  }
}
