/*
 * Binds the summary_and_listing_price layout, whose FlexboxLayout root holds an address and price
 * area and a row of three ListingKeyAttributeView items. It also holds price and sold-date text
 * views and two views typed only as View. inflate creates the tree detached, optionally adds it to
 * a parent, and calls bind. bind fetches ten children by id in a fixed order and throws on the
 * first one missing. The relativeLayout field is the root itself, so the layout's root must stay a
 * FlexboxLayout or both casts in bind fail.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.garraro.android.core.R;
import com.garraro.android.core.view.ListingKeyAttributeView;

public final class SummaryAndListingPriceBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final RelativeLayout addressPriceLayout;

  @NonNull
  public final ListingKeyAttributeView bathSection;

  @NonNull
  public final LinearLayoutCompat bedBathSqftSection;

  @NonNull
  public final ListingKeyAttributeView bedSection;

  /**
   * Typed as plain View, so the layout may use any view class for this id, and callers can rely
   * only on View methods without a cast.
   */
  @NonNull
  public final View materialListingSoldDateLoadingView;

  @NonNull
  public final TextView materialListingSoldDateSubLabel;

  @NonNull
  public final TextView materialPriceLabel;

  /**
   * Also plain View; only View methods are available without a cast.
   */
  @NonNull
  public final View materialPriceLoadingView;

  @NonNull
  public final TextView materialPriceView;

  /**
   * Holds the root FlexboxLayout, the same object getRoot() returns; it is not looked up by id.
   */
  @NonNull
  public final FlexboxLayout relativeLayout;

  @NonNull
  public final ListingKeyAttributeView sqFtSection;

  private SummaryAndListingPriceBinding(@NonNull FlexboxLayout rootView,
      @NonNull RelativeLayout addressPriceLayout, @NonNull ListingKeyAttributeView bathSection,
      @NonNull LinearLayoutCompat bedBathSqftSection, @NonNull ListingKeyAttributeView bedSection,
      @NonNull View materialListingSoldDateLoadingView,
      @NonNull TextView materialListingSoldDateSubLabel, @NonNull TextView materialPriceLabel,
      @NonNull View materialPriceLoadingView, @NonNull TextView materialPriceView,
      @NonNull FlexboxLayout relativeLayout, @NonNull ListingKeyAttributeView sqFtSection) {
    this.rootView = rootView;
    this.addressPriceLayout = addressPriceLayout;
    this.bathSection = bathSection;
    this.bedBathSqftSection = bedBathSqftSection;
    this.bedSection = bedSection;
    this.materialListingSoldDateLoadingView = materialListingSoldDateLoadingView;
    this.materialListingSoldDateSubLabel = materialListingSoldDateSubLabel;
    this.materialPriceLabel = materialPriceLabel;
    this.materialPriceLoadingView = materialPriceLoadingView;
    this.materialPriceView = materialPriceView;
    this.relativeLayout = relativeLayout;
    this.sqFtSection = sqFtSection;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryAndListingPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryAndListingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // The root is added only in the next step.
    View root = inflater.inflate(R.layout.summary_and_listing_price, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryAndListingPriceBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in alphabetical order of id and stop at the first null. For example, if
    // bed_section and sq_ft_section are both missing, id holds bed_section at the break and only
    // that name is reported.
    missingId: {
      id = R.id.address_price_layout;
      RelativeLayout addressPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressPriceLayout == null) {
        break missingId;
      }

      id = R.id.bath_section;
      ListingKeyAttributeView bathSection = ViewBindings.findChildViewById(rootView, id);
      if (bathSection == null) {
        break missingId;
      }

      id = R.id.bed_bath_sqft_section;
      LinearLayoutCompat bedBathSqftSection = ViewBindings.findChildViewById(rootView, id);
      if (bedBathSqftSection == null) {
        break missingId;
      }

      id = R.id.bed_section;
      ListingKeyAttributeView bedSection = ViewBindings.findChildViewById(rootView, id);
      if (bedSection == null) {
        break missingId;
      }

      id = R.id.material_listing_sold_date_loading_view;
      // findChildViewById searches the descendants under rootView, so these views need not be
      // direct children of the root.
      View materialListingSoldDateLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (materialListingSoldDateLoadingView == null) {
        break missingId;
      }

      id = R.id.material_listing_sold_date_sub_label;
      TextView materialListingSoldDateSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (materialListingSoldDateSubLabel == null) {
        break missingId;
      }

      id = R.id.material_price_label;
      TextView materialPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (materialPriceLabel == null) {
        break missingId;
      }

      id = R.id.material_price_loading_view;
      View materialPriceLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (materialPriceLoadingView == null) {
        break missingId;
      }

      id = R.id.material_price_view;
      TextView materialPriceView = ViewBindings.findChildViewById(rootView, id);
      if (materialPriceView == null) {
        break missingId;
      }

      // The root cast happens between lookups. A root of another type therefore throws
      // ClassCastException before sq_ft_section is checked, and that error takes precedence over a
      // missing sq_ft_section.
      FlexboxLayout relativeLayout = (FlexboxLayout) rootView;

      id = R.id.sq_ft_section;
      ListingKeyAttributeView sqFtSection = ViewBindings.findChildViewById(rootView, id);
      if (sqFtSection == null) {
        break missingId;
      }

      return new SummaryAndListingPriceBinding((FlexboxLayout) rootView, addressPriceLayout,
          bathSection, bedBathSqftSection, bedSection, materialListingSoldDateLoadingView,
          materialListingSoldDateSubLabel, materialPriceLabel, materialPriceLoadingView,
          materialPriceView, relativeLayout, sqFtSection);
    }
    // Runs only after a break, with id set to the missing view's id. Adding the resource name to
    // the message makes the failure point to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
