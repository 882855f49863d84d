/*
 * Declares the data-binding class for the below-the-fold listing detail layout. It is an abstract
 * ViewDataBinding that exposes, as public final fields, a LinearLayout content container, fourteen
 * ComposeView hosts, three plain Views and a nested commute-time binding. Instances come from the
 * static inflate and bind methods, which pass the layout id and a binding component to the
 * data-binding library, and that library creates the concrete subclass. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent(), so they match the deprecated ones called
 * with the default component.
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

@SuppressWarnings("all")
public abstract class ListingDetailsBelowTheFoldAdpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout belowTheFoldContent;

  @NonNull
  public final View commuteDivider;

  @NonNull
  public final ComposeView composeClimateFactorSection;

  @NonNull
  public final ComposeView composeKeyDetailsSection;

  @NonNull
  public final ComposeView composeKeyListingAgentInfoCard;

  @NonNull
  public final ComposeView composeLdpBlockBox;

  @NonNull
  public final ComposeView composeMlsDisclaimerSection;

  @NonNull
  public final ComposeView composeNeighborhoodInfoSection;

  @NonNull
  public final ComposeView composeSalesAndTaxHistory;

  @NonNull
  public final ComposeView composeSellerConsultSection;

  @NonNull
  public final ComposeView composeTourInsightsSection;

  /**
   * A nested binding rather than a view, so the commute section's own children are reached through
   * it.
   */
  @NonNull
  public final LdpCommuteTimeBinding ldpCommuteTimeSection;

  @NonNull
  public final ComposeView ldpCompactMortgageCalculator;

  @NonNull
  public final ComposeView ldpPremierAgentCard;

  @NonNull
  public final ComposeView ldpTourCard;

  @NonNull
  public final View mlsDisclaimersDivider;

  @NonNull
  public final ComposeView newLdpSchools;

  @NonNull
  public final View newLdpSchoolsDivider;

  @NonNull
  public final ComposeView remodelComposeTourInsightsSection;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields; the remaining arguments are the views stored in this class's fields.
   */
  protected ListingDetailsBelowTheFoldAdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout belowTheFoldContent, View commuteDivider,
      ComposeView composeClimateFactorSection, ComposeView composeKeyDetailsSection,
      ComposeView composeKeyListingAgentInfoCard, ComposeView composeLdpBlockBox,
      ComposeView composeMlsDisclaimerSection, ComposeView composeNeighborhoodInfoSection,
      ComposeView composeSalesAndTaxHistory, ComposeView composeSellerConsultSection,
      ComposeView composeTourInsightsSection, LdpCommuteTimeBinding ldpCommuteTimeSection,
      ComposeView ldpCompactMortgageCalculator, ComposeView ldpPremierAgentCard,
      ComposeView ldpTourCard, View mlsDisclaimersDivider, ComposeView newLdpSchools,
      View newLdpSchoolsDivider, ComposeView remodelComposeTourInsightsSection) {
    // super must run first, as Java requires; the view fields are final, so they are set once here
    // and never change for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.belowTheFoldContent = belowTheFoldContent;
    this.commuteDivider = commuteDivider;
    this.composeClimateFactorSection = composeClimateFactorSection;
    this.composeKeyDetailsSection = composeKeyDetailsSection;
    this.composeKeyListingAgentInfoCard = composeKeyListingAgentInfoCard;
    this.composeLdpBlockBox = composeLdpBlockBox;
    this.composeMlsDisclaimerSection = composeMlsDisclaimerSection;
    this.composeNeighborhoodInfoSection = composeNeighborhoodInfoSection;
    this.composeSalesAndTaxHistory = composeSalesAndTaxHistory;
    this.composeSellerConsultSection = composeSellerConsultSection;
    this.composeTourInsightsSection = composeTourInsightsSection;
    this.ldpCommuteTimeSection = ldpCommuteTimeSection;
    this.ldpCompactMortgageCalculator = ldpCompactMortgageCalculator;
    this.ldpPremierAgentCard = ldpPremierAgentCard;
    this.ldpTourCard = ldpTourCard;
    this.mlsDisclaimersDivider = mlsDisclaimersDivider;
    this.newLdpSchools = newLdpSchools;
    this.newLdpSchoolsDivider = newLdpSchoolsDivider;
    this.remodelComposeTourInsightsSection = remodelComposeTourInsightsSection;
  }

  @NonNull
  public static ListingDetailsBelowTheFoldAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListingDetailsBelowTheFoldAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and builds the binding through the data-binding
    // library; with attachToRoot true the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.listing_details_below_the_fold_adp, root, attachToRoot, component);
  }

  @NonNull
  public static ListingDetailsBelowTheFoldAdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListingDetailsBelowTheFoldAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ListingDetailsBelowTheFoldAdpBinding>inflateInternal(inflater, R.layout.listing_details_below_the_fold_adp, null, false, component);
  }

  public static ListingDetailsBelowTheFoldAdpBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListingDetailsBelowTheFoldAdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id so the library picks the binding
    // class for that layout, then casts the result to this type.
    return (ListingDetailsBelowTheFoldAdpBinding)bind(component, view, R.layout.listing_details_below_the_fold_adp);
  }
}
