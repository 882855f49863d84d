/*
 * Holds typed references to the views of one home_square_card layout: photo, gradient overlay,
 * sash, icon, price and address texts, and a view named disabledColor. bind checks ten required
 * children in field order and builds the object only when all are present. The first absent child
 * stops the search, and its resource name goes into a NullPointerException. Each inflate overload
 * inflates the layout and funnels into bind, so cards inflated here and cards bound from an
 * existing view pass the same checks.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;
import com.garraro.android.view.SashView;

public final class HomeSquareCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View disabledColor;

  @NonNull
  public final TextView homeAddress;

  @NonNull
  public final TextView homeCityStateZip;

  @NonNull
  public final ImageView homeIconImage;

  @NonNull
  public final LinearLayout homeIconPriceLayout;

  @NonNull
  public final TextView homePrice;

  @NonNull
  public final RelativeLayout homeSquareCardLayout;

  @NonNull
  public final SashView homeSquareCardPrimarySash;

  @NonNull
  public final ImageView homeSquarePhoto;

  @NonNull
  public final LinearLayout homeSquarePhotoGradient;

  private HomeSquareCardBinding(@NonNull LinearLayout rootView, @NonNull View disabledColor,
      @NonNull TextView homeAddress, @NonNull TextView homeCityStateZip,
      @NonNull ImageView homeIconImage, @NonNull LinearLayout homeIconPriceLayout,
      @NonNull TextView homePrice, @NonNull RelativeLayout homeSquareCardLayout,
      @NonNull SashView homeSquareCardPrimarySash, @NonNull ImageView homeSquarePhoto,
      @NonNull LinearLayout homeSquarePhotoGradient) {
    this.rootView = rootView;
    this.disabledColor = disabledColor;
    this.homeAddress = homeAddress;
    this.homeCityStateZip = homeCityStateZip;
    this.homeIconImage = homeIconImage;
    this.homeIconPriceLayout = homeIconPriceLayout;
    this.homePrice = homePrice;
    this.homeSquareCardLayout = homeSquareCardLayout;
    this.homeSquareCardPrimarySash = homeSquareCardPrimarySash;
    this.homeSquarePhoto = homeSquarePhoto;
    this.homeSquarePhotoGradient = homeSquarePhotoGradient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSquareCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card unattached and with no parent to resolve layout params against; use the
    // three-argument form with the real container so the layout's own size attributes apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSquareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the inflated card itself.
    View root = inflater.inflate(R.layout.home_square_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSquareCardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each step sets id before the lookup, so the error after a break names exactly the child
      // that returned null.
      id = R.id.disabled_color;
      View disabledColor = ViewBindings.findChildViewById(rootView, id);
      if (disabledColor == null) {
        break missingId;
      }

      id = R.id.home_address;
      TextView homeAddress = ViewBindings.findChildViewById(rootView, id);
      if (homeAddress == null) {
        break missingId;
      }

      id = R.id.home_city_state_zip;
      TextView homeCityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (homeCityStateZip == null) {
        break missingId;
      }

      id = R.id.home_icon_image;
      ImageView homeIconImage = ViewBindings.findChildViewById(rootView, id);
      if (homeIconImage == null) {
        break missingId;
      }

      id = R.id.home_icon_price_layout;
      LinearLayout homeIconPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeIconPriceLayout == null) {
        break missingId;
      }

      id = R.id.home_price;
      TextView homePrice = ViewBindings.findChildViewById(rootView, id);
      if (homePrice == null) {
        break missingId;
      }

      id = R.id.home_square_card_layout;
      RelativeLayout homeSquareCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSquareCardLayout == null) {
        break missingId;
      }

      // Finding the custom SashView by id requires that view to be of this type in the layout; the
      // assignment would otherwise fail with a ClassCastException, not the missing-view error.
      id = R.id.home_square_card_primary_sash;
      SashView homeSquareCardPrimarySash = ViewBindings.findChildViewById(rootView, id);
      if (homeSquareCardPrimarySash == null) {
        break missingId;
      }

      id = R.id.home_square_photo;
      ImageView homeSquarePhoto = ViewBindings.findChildViewById(rootView, id);
      if (homeSquarePhoto == null) {
        break missingId;
      }

      id = R.id.home_square_photo_gradient;
      LinearLayout homeSquarePhotoGradient = ViewBindings.findChildViewById(rootView, id);
      if (homeSquarePhotoGradient == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all ten lookups, so a layout with the wrong root
      // type fails with ClassCastException rather than a missing-view message.
      return new HomeSquareCardBinding((LinearLayout) rootView, disabledColor, homeAddress,
          homeCityStateZip, homeIconImage, homeIconPriceLayout, homePrice, homeSquareCardLayout,
          homeSquareCardPrimarySash, homeSquarePhoto, homeSquarePhotoGradient);
    }
    // The message names only the first missing child; if, say, home_price and home_square_photo
    // are both absent, only home_price is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
