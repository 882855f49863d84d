/*
 * Exposes the views of listing_details_below_the_fold_rsdp as final fields, one per id, and offers
 * static factories that build the binding either by inflating the layout or by binding a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * both bind overloads end in ViewDataBinding.bind, all with
 * R.layout.listing_details_below_the_fold_rsdp, so the data-binding runtime creates the concrete
 * binding object. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once in the constructor and are
 * read-only afterwards.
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
 * Data-binding variant for layout listing_details_below_the_fold_rsdp. The class is abstract; ListingDetailsBelowTheFoldRsdpBindingImpl fills the fields, in the
 * order of its mapped bindings array.
 */
@SuppressWarnings("all")
public abstract class ListingDetailsBelowTheFoldRsdpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout belowTheFoldContent;

  @NonNull
  public final View commuteDivider;

  @NonNull
  public final ComposeView composeClimateFactorSection;

  @NonNull
  public final ComposeView composeKeyDetailsSection;

  @NonNull
  public final ComposeView composeLdpBlockBox;

  @NonNull
  public final ComposeView composeListingMerchandising;

  @NonNull
  public final ComposeView composeMlsDisclaimerSection;

  @NonNull
  public final ComposeView composeNeighborhoodInfoSection;

  @NonNull
  public final ComposeView composeRentalEstimateSection;

  @NonNull
  public final ComposeView composeSalesAndTaxHistory;

  @NonNull
  public final ComposeView composeTourInsightsSection;

  /**
   * The only field that is not a View: it is itself a binding, so callers reach the commute time
   * section through this object rather than through a single view.
   */
  @NonNull
  public final LdpCommuteTimeBinding ldpCommuteTimeSection;

  @NonNull
  public final ComposeView ldpSellerConsultationFlowSection;

  @NonNull
  public final View mlsDisclaimersDivider;

  @NonNull
  public final ComposeView newLdpSchools;

  @NonNull
  public final View newLdpSchoolsDivider;

  protected ListingDetailsBelowTheFoldRsdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout belowTheFoldContent, View commuteDivider, ComposeView composeClimateFactorSection, ComposeView composeKeyDetailsSection, ComposeView composeLdpBlockBox, ComposeView composeListingMerchandising, ComposeView composeMlsDisclaimerSection, ComposeView composeNeighborhoodInfoSection, ComposeView composeRentalEstimateSection, ComposeView composeSalesAndTaxHistory, ComposeView composeTourInsightsSection, LdpCommuteTimeBinding ldpCommuteTimeSection, ComposeView ldpSellerConsultationFlowSection, View mlsDisclaimersDivider, ComposeView newLdpSchools, View newLdpSchoolsDivider) {
    // _localFieldCount is handed straight to ViewDataBinding, which uses it to size its table of
    // observed variables; this class declares none of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.belowTheFoldContent = belowTheFoldContent;
    this.commuteDivider = commuteDivider;
    this.composeClimateFactorSection = composeClimateFactorSection;
    this.composeKeyDetailsSection = composeKeyDetailsSection;
    this.composeLdpBlockBox = composeLdpBlockBox;
    this.composeListingMerchandising = composeListingMerchandising;
    this.composeMlsDisclaimerSection = composeMlsDisclaimerSection;
    this.composeNeighborhoodInfoSection = composeNeighborhoodInfoSection;
    this.composeRentalEstimateSection = composeRentalEstimateSection;
    this.composeSalesAndTaxHistory = composeSalesAndTaxHistory;
    this.composeTourInsightsSection = composeTourInsightsSection;
    this.ldpCommuteTimeSection = ldpCommuteTimeSection;
    this.ldpSellerConsultationFlowSection = ldpSellerConsultationFlowSection;
    this.mlsDisclaimersDivider = mlsDisclaimersDivider;
    this.newLdpSchools = newLdpSchools;
    this.newLdpSchoolsDivider = newLdpSchoolsDivider;
  }

  @NonNull
  public static ListingDetailsBelowTheFoldRsdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component, so a binding
    // component set through DataBindingUtil applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListingDetailsBelowTheFoldRsdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so with attachToRoot true the inflater adds
    // the new tree to root; the generic result is inferred as this type from the return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.listing_details_below_the_fold_rsdp, root, attachToRoot, component);
  }

  @NonNull
  public static ListingDetailsBelowTheFoldRsdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListingDetailsBelowTheFoldRsdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and the inflater applies no
    // parent layout params to its root view.
    return ViewDataBinding.<ListingDetailsBelowTheFoldRsdpBinding>inflateInternal(inflater, R.layout.listing_details_below_the_fold_rsdp, null, false, component);
  }

  public static ListingDetailsBelowTheFoldRsdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListingDetailsBelowTheFoldRsdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime looks up the binding for this view and layout id; the result comes back typed as
    // ViewDataBinding and is narrowed here by the cast.
    return (ListingDetailsBelowTheFoldRsdpBinding)bind(component, view, R.layout.listing_details_below_the_fold_rsdp);
  }
}
