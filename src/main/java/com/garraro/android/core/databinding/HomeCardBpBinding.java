/*
 * Binds the home card bp layout, which has the same views as the home card binding plus four
 * additional SashView fields numbered one to four, each with its own ID. The card is inflated
 * directly into a caller-supplied parent, which then serves as the root for both the lookups and
 * getRoot. bind fetches each required child by ID in a fixed order. The first one it cannot find
 * ends the lookups with a NullPointerException naming that ID, so a constructed binding has all
 * twenty-one view fields set.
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

public final class HomeCardBpBinding implements ViewBinding {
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

  /**
   * First of four sashes that share a type and have distinct IDs numbered 1 to 4; all four are
   * required, so the layout must define each of them.
   */
  @NonNull public final SashView homeCardHousingTypeSash1;

  @NonNull public final SashView homeCardHousingTypeSash2;

  @NonNull public final SashView homeCardHousingTypeSash3;

  @NonNull public final SashView homeCardHousingTypeSash4;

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

  private HomeCardBpBinding(
      @NonNull View rootView,
      @NonNull MapView hcMapView,
      @NonNull HomeCardDetailsView homeCardDetails,
      @NonNull LinearLayout homeCardDistanceContainer,
      @NonNull TextView homeCardDistanceUnit,
      @NonNull TextView homeCardDistanceValue,
      @NonNull ImageView homeCardFavoriteButton,
      @NonNull TextView homeCardGalleryCounter,
      @NonNull SashView homeCardHousingTypeSash1,
      @NonNull SashView homeCardHousingTypeSash2,
      @NonNull SashView homeCardHousingTypeSash3,
      @NonNull SashView homeCardHousingTypeSash4,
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
    this.homeCardHousingTypeSash1 = homeCardHousingTypeSash1;
    this.homeCardHousingTypeSash2 = homeCardHousingTypeSash2;
    this.homeCardHousingTypeSash3 = homeCardHousingTypeSash3;
    this.homeCardHousingTypeSash4 = homeCardHousingTypeSash4;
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
  public static HomeCardBpBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time; a null parent is rejected
    // with the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to a non-null parent, so no addView
    // step is needed. Each call adds another copy of the card's views to parent.
    inflater.inflate(R.layout.home_card_bp, parent);
    // parent itself is bound, because the card's views now sit under it rather than under a
    // separate root.
    return bind(parent);
  }

  @NonNull
  public static HomeCardBpBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the end of this block, and id keeps the ID last tried so
    // the exception can name it. For example, if sashes 1 and 2 are found but sash 3 is missing,
    // the break happens with id equal to R.id.home_card_housing_type_sash_3, and sash 4 and every
    // later view are never looked up.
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

      // The four housing type sashes are looked up in ascending order between the gallery counter
      // and the index, so a missing sash is reported before any view that follows them.
      id = R.id.home_card_housing_type_sash_1;
      SashView homeCardHousingTypeSash1 = ViewBindings.findChildViewById(rootView, id);
      if (homeCardHousingTypeSash1 == null) {
        break missingId;
      }

      id = R.id.home_card_housing_type_sash_2;
      SashView homeCardHousingTypeSash2 = ViewBindings.findChildViewById(rootView, id);
      if (homeCardHousingTypeSash2 == null) {
        break missingId;
      }

      id = R.id.home_card_housing_type_sash_3;
      SashView homeCardHousingTypeSash3 = ViewBindings.findChildViewById(rootView, id);
      if (homeCardHousingTypeSash3 == null) {
        break missingId;
      }

      id = R.id.home_card_housing_type_sash_4;
      SashView homeCardHousingTypeSash4 = ViewBindings.findChildViewById(rootView, id);
      if (homeCardHousingTypeSash4 == null) {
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

      // Reached only when all twenty-one lookups returned a view, so every constructor argument is
      // non-null.
      return new HomeCardBpBinding(
          rootView,
          hcMapView,
          homeCardDetails,
          homeCardDistanceContainer,
          homeCardDistanceUnit,
          homeCardDistanceValue,
          homeCardFavoriteButton,
          homeCardGalleryCounter,
          homeCardHousingTypeSash1,
          homeCardHousingTypeSash2,
          homeCardHousingTypeSash3,
          homeCardHousingTypeSash4,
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
    // Reached only through a break; the resource name of the missing ID makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
