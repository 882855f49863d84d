/*
 * Declares the typed view holder for the below-the-fold listing details layout. Each public final
 * field exposes one view, or the included commute-time binding, and is set once by a subclass
 * constructor that passes in views it has already located. The static inflate and bind methods
 * hand the layout id to the data binding library, which inflates the layout or attaches to an
 * existing view and returns the concrete binding. Every overload without a component argument
 * supplies the library's default component before delegating.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.R;

public abstract class ListingDetailsBelowTheFoldRsdpBinding extends ViewDataBinding {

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
   * This field holds the binding of an included layout rather than a plain view, so that layout's
   * own views are reached through this object.
   */
  @NonNull
  public final LdpCommuteTimeBinding ldpCommuteTimeSection;

  @NonNull
  public final ComposeView ldpSellerConsultationFlowSection;

  @NonNull
  public final ComposeView newLdpSchools;

  @NonNull
  public final View newLdpSchoolsDivider;

  @NonNull
  public final ComposeView rsdpMortgageEntryPoint;

  /**
   * The views arrive already found by the subclass, and this parameter order decides which view
   * goes to which field, so a subclass must pass them in exactly this sequence. _localFieldCount
   * tells the base class how many observed fields to track.
   */
  protected ListingDetailsBelowTheFoldRsdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout belowTheFoldContent, ComposeView composeClimateFactorSection,
      ComposeView composeKeyDetailsSection, ComposeView composeRedfinEstimateSection,
      ComposeView composeTourInsightsSection, LdpCommuteTimeBinding ldpCommuteTimeSection,
      ComposeView ldpSellerConsultationFlowSection, ComposeView newLdpSchools,
      View newLdpSchoolsDivider, ComposeView rsdpMortgageEntryPoint) {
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
    this.rsdpMortgageEntryPoint = rsdpMortgageEntryPoint;
  }

  @NonNull
  public static ListingDetailsBelowTheFoldRsdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added under root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingDetailsBelowTheFoldRsdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListingDetailsBelowTheFoldRsdpBinding>inflateInternal(inflater, R.layout.listing_details_below_the_fold_rsdp, root, attachToRoot, component);
  }

  @NonNull
  public static ListingDetailsBelowTheFoldRsdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingDetailsBelowTheFoldRsdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ListingDetailsBelowTheFoldRsdpBinding>inflateInternal(inflater, R.layout.listing_details_below_the_fold_rsdp, null, false, component);
  }

  public static ListingDetailsBelowTheFoldRsdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListingDetailsBelowTheFoldRsdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the layout id tells the library which
    // concrete binding to build before the cast.
    return (ListingDetailsBelowTheFoldRsdpBinding)bind(component, view, R.layout.listing_details_below_the_fold_rsdp);
  }
}
