/*
 * Exposes the views of the listing_details_below_the_fold_adp layout as final fields. It builds
 * instances either by inflating that layout or by binding a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload ends in ViewDataBinding.bind. Those calls produce the concrete subclass, not this
 * abstract class. Most fields are Compose hosts for single sections. The commute-time section is a
 * nested binding, and the disclaimer is a ViewStub wrapped in a proxy.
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
import androidx.databinding.ViewStubProxy;

import com.garraro.android.R;

public abstract class ListingDetailsBelowTheFoldAdpBinding extends ViewDataBinding {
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

  @NonNull
  public final LdpCommuteTimeBinding ldpCommuteTimeSection;

  @NonNull
  public final ComposeView ldpCompactMortgageCalculator;

  /**
   * This is the only nullable view field. The subclass passes null when no view was found for this
   * section, so callers must check it before use.
   */
  @Nullable
  public final LdpMortgageCalculatorBinding ldpMortgageCalculator;

  @NonNull
  public final ComposeView ldpPremierAgentCard;

  @NonNull
  public final ComposeView ldpTourCard;

  @NonNull
  public final ComposeView newLdpSchools;

  @NonNull
  public final View newLdpSchoolsDivider;

  /**
   * The proxy's getBinding() stays null until the stub has been inflated, so any view or binding
   * behind it only exists after inflation.
   */
  @NonNull
  public final ViewStubProxy trecDisclaimerStub;

  /**
   * Assigns views that the subclass has already located. _localFieldCount sizes the slots the base
   * class uses to track observed objects, and the subclass passes 1 here.
   */
  protected ListingDetailsBelowTheFoldAdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout belowTheFoldContent,
      ComposeView composeClimateFactorSection, ComposeView composeKeyDetailsSection,
      ComposeView composeRedfinEstimateSection, ComposeView composeTourInsightsSection,
      LdpCommuteTimeBinding ldpCommuteTimeSection, ComposeView ldpCompactMortgageCalculator,
      LdpMortgageCalculatorBinding ldpMortgageCalculator, ComposeView ldpPremierAgentCard,
      ComposeView ldpTourCard, ComposeView newLdpSchools, View newLdpSchoolsDivider,
      ViewStubProxy trecDisclaimerStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.belowTheFoldContent = belowTheFoldContent;
    this.composeClimateFactorSection = composeClimateFactorSection;
    this.composeKeyDetailsSection = composeKeyDetailsSection;
    this.composeRedfinEstimateSection = composeRedfinEstimateSection;
    this.composeTourInsightsSection = composeTourInsightsSection;
    this.ldpCommuteTimeSection = ldpCommuteTimeSection;
    this.ldpCompactMortgageCalculator = ldpCompactMortgageCalculator;
    this.ldpMortgageCalculator = ldpMortgageCalculator;
    this.ldpPremierAgentCard = ldpPremierAgentCard;
    this.ldpTourCard = ldpTourCard;
    this.newLdpSchools = newLdpSchools;
    this.newLdpSchoolsDivider = newLdpSchoolsDivider;
    this.trecDisclaimerStub = trecDisclaimerStub;
  }

  @NonNull
  public static ListingDetailsBelowTheFoldAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingDetailsBelowTheFoldAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the root LayoutParams of the inflated layout be built against that
    // parent, even when attachToRoot is false.
    return ViewDataBinding.<ListingDetailsBelowTheFoldAdpBinding>inflateInternal(inflater, R.layout.listing_details_below_the_fold_adp, root, attachToRoot, component);
  }

  @NonNull
  public static ListingDetailsBelowTheFoldAdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingDetailsBelowTheFoldAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout_ attributes on the layout's root element are not turned
    // into LayoutParams at inflation.
    return ViewDataBinding.<ListingDetailsBelowTheFoldAdpBinding>inflateInternal(inflater, R.layout.listing_details_below_the_fold_adp, null, false, component);
  }

  public static ListingDetailsBelowTheFoldAdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListingDetailsBelowTheFoldAdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout. The cast holds only when the
    // view came from listing_details_below_the_fold_adp.
    return (ListingDetailsBelowTheFoldAdpBinding)bind(component, view, R.layout.listing_details_below_the_fold_adp);
  }
}
