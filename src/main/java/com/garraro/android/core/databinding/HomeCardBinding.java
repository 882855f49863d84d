/*
 * Binds the home card layout to typed fields covering its map, photo pager, distance text,
 * buttons, sashes and detail views. The card is inflated straight into a caller-supplied parent,
 * and that parent then serves as the root that bind searches and getRoot returns. bind looks up
 * each required child by ID in a fixed order and throws a NullPointerException naming the first
 * one it cannot find, so every field of a constructed binding is set.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.garraro.android.core.R;
import com.garraro.android.core.view.CarouselViewPager;
import com.garraro.android.core.view.HomeCardDetailsView;
import com.garraro.android.core.view.MultiUnitSummaryDetails;
import com.garraro.android.core.view.SashView;

public final class HomeCardBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was given to bind; it is typed as plain
   * View because no particular container type is required.
   */
  @NonNull private final View rootView;

  @NonNull public final MapView hcMapView;

  @NonNull public final HomeCardDetailsView homeCardDetails;

  @NonNull public final LinearLayout homeCardDistanceContainer;

  @NonNull public final TextView homeCardDistanceUnit;

  @NonNull public final TextView homeCardDistanceValue;

  @NonNull public final ImageView homeCardFavoriteButton;

  @NonNull public final TextView homeCardGalleryCounter;

  @NonNull public final TextView homeCardIndex;

  @NonNull public final ImageView homeCardMlsLogo;

  @NonNull public final FrameLayout homeCardNoPhotosContainer;

  @NonNull public final CarouselViewPager homeCardPhotoPager;

  /**
   * Placeholder view; once a ViewStub is inflated it replaces itself in the hierarchy, so from
   * then on this reference points at a view that is no longer attached.
   */
  @NonNull public final ViewStub homeCardPhotoRefreshStub;

  @NonNull public final SashView homeCardPrimarySash;

  @NonNull public final SashView homeCardSecondarySash;

  @NonNull public final ImageView homeCardShareButton;

  @NonNull public final ImageView homeCardStreetView;

  @NonNull public final MultiUnitSummaryDetails multiUnitSummaryDetails;

  private HomeCardBinding(
      @NonNull View rootView,
      @NonNull MapView hcMapView,
      @NonNull HomeCardDetailsView homeCardDetails,
      @NonNull LinearLayout homeCardDistanceContainer,
      @NonNull TextView homeCardDistanceUnit,
      @NonNull TextView homeCardDistanceValue,
      @NonNull ImageView homeCardFavoriteButton,
      @NonNull TextView homeCardGalleryCounter,
      @NonNull TextView homeCardIndex,
      @NonNull ImageView homeCardMlsLogo,
      @NonNull FrameLayout homeCardNoPhotosContainer,
      @NonNull CarouselViewPager homeCardPhotoPager,
      @NonNull ViewStub homeCardPhotoRefreshStub,
      @NonNull SashView homeCardPrimarySash,
      @NonNull SashView homeCardSecondarySash,
      @NonNull ImageView homeCardShareButton,
      @NonNull ImageView homeCardStreetView,
      @NonNull MultiUnitSummaryDetails multiUnitSummaryDetails) {
    this.rootView = rootView;
    this.hcMapView = hcMapView;
    this.homeCardDetails = homeCardDetails;
    this.homeCardDistanceContainer = homeCardDistanceContainer;
    this.homeCardDistanceUnit = homeCardDistanceUnit;
    this.homeCardDistanceValue = homeCardDistanceValue;
    this.homeCardFavoriteButton = homeCardFavoriteButton;
    this.homeCardGalleryCounter = homeCardGalleryCounter;
    this.homeCardIndex = homeCardIndex;
    this.homeCardMlsLogo = homeCardMlsLogo;
    this.homeCardNoPhotosContainer = homeCardNoPhotosContainer;
    this.homeCardPhotoPager = homeCardPhotoPager;
    this.homeCardPhotoRefreshStub = homeCardPhotoRefreshStub;
    this.homeCardPrimarySash = homeCardPrimarySash;
    this.homeCardSecondarySash = homeCardSecondarySash;
    this.homeCardShareButton = homeCardShareButton;
    this.homeCardStreetView = homeCardStreetView;
    this.multiUnitSummaryDetails = multiUnitSummaryDetails;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time; a null parent is rejected
    // with the message parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to a non-null parent, so there is no
    // addView step and no attachToParent choice. Each call adds a further copy of the card's views
    // to parent.
    inflater.inflate(R.layout.home_card, parent);
    // parent, not a separate inflated root, is bound, because the card's views now sit under it.
    return bind(parent);
  }

  @NonNull
  public static HomeCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the end of this block, and id keeps the ID last
    // tried so the exception can name it. For example, if the map view and details view are found
    // but the distance container is missing, the break happens with id set to
    // R.id.home_card_distance_container and no later views are looked up.
    missingId:
    {
      id = R.id.hc_map_view;
      MapView hcMapView = ViewBindings.findChildViewById(rootView, id);
      if (hcMapView == null) {
        break missingId;
      }

      id = R.id.home_card_details;
      HomeCardDetailsView homeCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (homeCardDetails == null) {
        break missingId;
      }

      id = R.id.home_card_distance_container;
      LinearLayout homeCardDistanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeCardDistanceContainer == null) {
        break missingId;
      }

      id = R.id.home_card_distance_unit;
      TextView homeCardDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (homeCardDistanceUnit == null) {
        break missingId;
      }

      id = R.id.home_card_distance_value;
      TextView homeCardDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (homeCardDistanceValue == null) {
        break missingId;
      }

      id = R.id.home_card_favorite_button;
      ImageView homeCardFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (homeCardFavoriteButton == null) {
        break missingId;
      }

      id = R.id.home_card_gallery_counter;
      TextView homeCardGalleryCounter = ViewBindings.findChildViewById(rootView, id);
      if (homeCardGalleryCounter == null) {
        break missingId;
      }

      id = R.id.home_card_index;
      TextView homeCardIndex = ViewBindings.findChildViewById(rootView, id);
      if (homeCardIndex == null) {
        break missingId;
      }

      id = R.id.home_card_mls_logo;
      ImageView homeCardMlsLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeCardMlsLogo == null) {
        break missingId;
      }

      id = R.id.home_card_no_photos_container;
      FrameLayout homeCardNoPhotosContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeCardNoPhotosContainer == null) {
        break missingId;
      }

      id = R.id.home_card_photo_pager;
      CarouselViewPager homeCardPhotoPager = ViewBindings.findChildViewById(rootView, id);
      if (homeCardPhotoPager == null) {
        break missingId;
      }

      id = R.id.home_card_photo_refresh_stub;
      ViewStub homeCardPhotoRefreshStub = ViewBindings.findChildViewById(rootView, id);
      if (homeCardPhotoRefreshStub == null) {
        break missingId;
      }

      id = R.id.home_card_primary_sash;
      SashView homeCardPrimarySash = ViewBindings.findChildViewById(rootView, id);
      if (homeCardPrimarySash == null) {
        break missingId;
      }

      id = R.id.home_card_secondary_sash;
      SashView homeCardSecondarySash = ViewBindings.findChildViewById(rootView, id);
      if (homeCardSecondarySash == null) {
        break missingId;
      }

      id = R.id.home_card_share_button;
      ImageView homeCardShareButton = ViewBindings.findChildViewById(rootView, id);
      if (homeCardShareButton == null) {
        break missingId;
      }

      id = R.id.home_card_street_view;
      ImageView homeCardStreetView = ViewBindings.findChildViewById(rootView, id);
      if (homeCardStreetView == null) {
        break missingId;
      }

      id = R.id.multi_unit_summary_details;
      MultiUnitSummaryDetails multiUnitSummaryDetails = ViewBindings.findChildViewById(rootView, id);
      if (multiUnitSummaryDetails == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view, so every constructor argument is
      // non-null.
      return new HomeCardBinding(
          rootView,
          hcMapView,
          homeCardDetails,
          homeCardDistanceContainer,
          homeCardDistanceUnit,
          homeCardDistanceValue,
          homeCardFavoriteButton,
          homeCardGalleryCounter,
          homeCardIndex,
          homeCardMlsLogo,
          homeCardNoPhotosContainer,
          homeCardPhotoPager,
          homeCardPhotoRefreshStub,
          homeCardPrimarySash,
          homeCardSecondarySash,
          homeCardShareButton,
          homeCardStreetView,
          multiUnitSummaryDetails);
    }
    // Reached only through a break; turning the ID into its resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
