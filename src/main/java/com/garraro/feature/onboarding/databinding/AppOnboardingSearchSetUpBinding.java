/*
 * Holds typed references to the views of the onboarding search set-up layout, whose root is a
 * ScrollView. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * only when asked, and pass the root to bind. bind looks up each required child by id in a fixed
 * order, stops at the first one that is absent and throws a NullPointerException naming it, and
 * builds the binding only when all are found. The expanded price section is wrapped in its own
 * nested AppOnboardingPriceSectionBinding, and the root is exposed both through getRoot and as
 * onbSearchSetupContainer.
 */
package com.garraro.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.view.MultiRegionSearchBarView;
import com.garraro.feature.onboarding.R;

public final class AppOnboardingSearchSetUpBinding implements ViewBinding {
  /**
   * Same object as onbSearchSetupContainer, since bind casts the root it was given to ScrollView
   * for both fields.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ComposeView onbBedsBathsCollapsed;

  @NonNull
  public final ComposeView onbBedsBathsExpanded;

  @NonNull
  public final ConstraintLayout onbBedsBathsSectionContainer;

  @NonNull
  public final LinearLayout onbCurrentLocation;

  @NonNull
  public final ComposeView onbLocationCollapsed;

  @NonNull
  public final LinearLayout onbLocationError;

  @NonNull
  public final Group onbLocationExpanded;

  @NonNull
  public final MultiRegionSearchBarView onbLocationSearchBar;

  @NonNull
  public final ConstraintLayout onbLocationSectionContainer;

  @NonNull
  public final TextView onbLocationTitle;

  @NonNull
  public final ComposeView onbPriceCollapsed;

  /**
   * A nested binding rather than a view, built by AppOnboardingPriceSectionBinding.bind from the
   * view with id onb_price_expanded, so the price section's own children are reached through it.
   */
  @NonNull
  public final AppOnboardingPriceSectionBinding onbPriceExpanded;

  @NonNull
  public final ConstraintLayout onbPriceSectionContainer;

  @NonNull
  public final ScrollView onbSearchSetupContainer;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded;
   * that is what keeps every field non-null.
   */
  private AppOnboardingSearchSetUpBinding(@NonNull ScrollView rootView,
      @NonNull ComposeView onbBedsBathsCollapsed, @NonNull ComposeView onbBedsBathsExpanded,
      @NonNull ConstraintLayout onbBedsBathsSectionContainer,
      @NonNull LinearLayout onbCurrentLocation, @NonNull ComposeView onbLocationCollapsed,
      @NonNull LinearLayout onbLocationError, @NonNull Group onbLocationExpanded,
      @NonNull MultiRegionSearchBarView onbLocationSearchBar,
      @NonNull ConstraintLayout onbLocationSectionContainer, @NonNull TextView onbLocationTitle,
      @NonNull ComposeView onbPriceCollapsed,
      @NonNull AppOnboardingPriceSectionBinding onbPriceExpanded,
      @NonNull ConstraintLayout onbPriceSectionContainer,
      @NonNull ScrollView onbSearchSetupContainer) {
    this.rootView = rootView;
    this.onbBedsBathsCollapsed = onbBedsBathsCollapsed;
    this.onbBedsBathsExpanded = onbBedsBathsExpanded;
    this.onbBedsBathsSectionContainer = onbBedsBathsSectionContainer;
    this.onbCurrentLocation = onbCurrentLocation;
    this.onbLocationCollapsed = onbLocationCollapsed;
    this.onbLocationError = onbLocationError;
    this.onbLocationExpanded = onbLocationExpanded;
    this.onbLocationSearchBar = onbLocationSearchBar;
    this.onbLocationSectionContainer = onbLocationSectionContainer;
    this.onbLocationTitle = onbLocationTitle;
    this.onbPriceCollapsed = onbPriceCollapsed;
    this.onbPriceExpanded = onbPriceExpanded;
    this.onbPriceSectionContainer = onbPriceSectionContainer;
    this.onbSearchSetupContainer = onbSearchSetupContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppOnboardingSearchSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so layout
    // attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOnboardingSearchSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still lets the root's layout attributes become matching
    // params.
    View root = inflater.inflate(R.layout.app_onboarding_search_set_up, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOnboardingSearchSetUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, leaving id set to the
    // resource that was missing; returning from inside the block is the only way out on success.
    missingId: {
      id = R.id.onb_beds_baths_collapsed;
      ComposeView onbBedsBathsCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (onbBedsBathsCollapsed == null) {
        break missingId;
      }

      id = R.id.onb_beds_baths_expanded;
      ComposeView onbBedsBathsExpanded = ViewBindings.findChildViewById(rootView, id);
      if (onbBedsBathsExpanded == null) {
        break missingId;
      }

      id = R.id.onb_beds_baths_section_container;
      ConstraintLayout onbBedsBathsSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (onbBedsBathsSectionContainer == null) {
        break missingId;
      }

      id = R.id.onb_current_location;
      LinearLayout onbCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (onbCurrentLocation == null) {
        break missingId;
      }

      id = R.id.onb_location_collapsed;
      ComposeView onbLocationCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (onbLocationCollapsed == null) {
        break missingId;
      }

      id = R.id.onb_location_error;
      LinearLayout onbLocationError = ViewBindings.findChildViewById(rootView, id);
      if (onbLocationError == null) {
        break missingId;
      }

      id = R.id.onb_location_expanded;
      Group onbLocationExpanded = ViewBindings.findChildViewById(rootView, id);
      if (onbLocationExpanded == null) {
        break missingId;
      }

      id = R.id.onb_location_search_bar;
      MultiRegionSearchBarView onbLocationSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (onbLocationSearchBar == null) {
        break missingId;
      }

      id = R.id.onb_location_section_container;
      ConstraintLayout onbLocationSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (onbLocationSectionContainer == null) {
        break missingId;
      }

      id = R.id.onb_location_title;
      TextView onbLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (onbLocationTitle == null) {
        break missingId;
      }

      id = R.id.onb_price_collapsed;
      ComposeView onbPriceCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (onbPriceCollapsed == null) {
        break missingId;
      }

      id = R.id.onb_price_expanded;
      // Fetched as a plain View because it is handed to the nested binding instead of being stored
      // directly.
      View onbPriceExpanded = ViewBindings.findChildViewById(rootView, id);
      if (onbPriceExpanded == null) {
        break missingId;
      }
      // The nested binding is built here, before onb_price_section_container is looked up, so
      // anything thrown by that call comes ahead of the last check.
      AppOnboardingPriceSectionBinding binding_onbPriceExpanded = AppOnboardingPriceSectionBinding.bind(onbPriceExpanded);

      id = R.id.onb_price_section_container;
      ConstraintLayout onbPriceSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (onbPriceSectionContainer == null) {
        break missingId;
      }

      // Not a child lookup: the root itself is cast, so a root that is not a ScrollView fails with
      // ClassCastException only after every child was found.
      ScrollView onbSearchSetupContainer = (ScrollView) rootView;

      return new AppOnboardingSearchSetUpBinding((ScrollView) rootView, onbBedsBathsCollapsed,
          onbBedsBathsExpanded, onbBedsBathsSectionContainer, onbCurrentLocation,
          onbLocationCollapsed, onbLocationError, onbLocationExpanded, onbLocationSearchBar,
          onbLocationSectionContainer, onbLocationTitle, onbPriceCollapsed, binding_onbPriceExpanded,
          onbPriceSectionContainer, onbSearchSetupContainer);
    }
    // id still holds the failed lookup's resource; for example, if onb_location_error is absent,
    // the six lookups before it succeeded and the message carries that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
