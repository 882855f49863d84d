/*
 * Wraps the views of the prominent-photo card layout in typed, final fields, so callers reach each
 * child without their own findViewById calls. Both inflate overloads inflate
 * R.layout.prominent_photo_base_card_layout and hand the root to bind. bind can also be called
 * directly on a root that is already inflated, for example one found inside a larger card. bind
 * looks up each child by id in a fixed order and throws at the first one missing. Only when every
 * lookup succeeds does it call the private constructor, so a returned binding never holds a null
 * view.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.garraro.android.R;
import com.garraro.android.view.CarouselViewPager;
import com.garraro.android.view.SashView;

/**
 * Holds references only: it does not listen to, update or release any of the views, so their state
 * and lifecycle stay with whoever owns the layout.
 */
public final class ProminentPhotoBaseCardLayoutBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot(); it is the same object as bigPhotoConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView attributionText;

  @NonNull
  public final TextView bathsText;

  @NonNull
  public final TextView bedsText;

  @NonNull
  public final ConstraintLayout belowHomePhotoLayout;

  /**
   * Not looked up by id: bind casts the root itself into this field, because findChildViewById
   * only searches the root's descendants.
   */
  @NonNull
  public final ConstraintLayout bigPhotoConstraintLayout;

  /**
   * A MapView needs its owner to forward lifecycle calls such as onCreate and onResume; the
   * binding only keeps the reference and forwards nothing, and the same holds for normalMap.
   */
  @NonNull
  public final MapView hcMapView;

  @NonNull
  public final AppCompatImageButton homeCardFavoriteButton;

  @NonNull
  public final TextView homeCardGalleryCounter;

  @NonNull
  public final TextView homeCardIndex;

  @NonNull
  public final ImageView homeCardMapToggle;

  @NonNull
  public final ImageView homeCardMlsLogo;

  @NonNull
  public final FrameLayout homeCardNoPhotosContainer;

  @NonNull
  public final CarouselViewPager homeCardPhotoPager;

  /**
   * Points at the ViewStub object; once ViewStub.inflate() replaces the stub in the hierarchy,
   * this field still refers to the detached stub, not to the inflated layout.
   */
  @NonNull
  public final ViewStub homeCardPhotoRefreshStub;

  @NonNull
  public final SashView homeCardPrimarySash;

  @NonNull
  public final SashView homeCardSecondarySash;

  @NonNull
  public final AppCompatImageButton homeCardShareButton;

  @NonNull
  public final ImageView homeCardStreetView;

  @NonNull
  public final TextView multiUnitSecondRowText;

  @NonNull
  public final TextView noMapAvailable;

  @NonNull
  public final ImageView noPhotoImageview;

  @NonNull
  public final MapView normalMap;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView priceText;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind; the same goes for
   * rentalContactSectionDivider.
   */
  @NonNull
  public final View rentalContactCtaDivider;

  @NonNull
  public final ConstraintLayout rentalContactCtas;

  @NonNull
  public final TextView rentalContactPhoneCta;

  @NonNull
  public final ConstraintLayout rentalContactSection;

  @NonNull
  public final View rentalContactSectionDivider;

  @NonNull
  public final TextView rentalContactTourCta;

  @NonNull
  public final ImageView rentalsPropertyIcon;

  @NonNull
  public final TextView rentalsPropertyTag;

  @NonNull
  public final TextView salePriceLabel;

  @NonNull
  public final TextView shortlistCandidateLabel;

  @NonNull
  public final TextView sqftText;

  @NonNull
  public final ConstraintLayout topStartContainer;

  /**
   * Private, so bind is the only path to an instance, and every argument has already been checked
   * for null there.
   */
  private ProminentPhotoBaseCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull TextView attributionText,
      @NonNull TextView bathsText, @NonNull TextView bedsText,
      @NonNull ConstraintLayout belowHomePhotoLayout,
      @NonNull ConstraintLayout bigPhotoConstraintLayout, @NonNull MapView hcMapView,
      @NonNull AppCompatImageButton homeCardFavoriteButton,
      @NonNull TextView homeCardGalleryCounter, @NonNull TextView homeCardIndex,
      @NonNull ImageView homeCardMapToggle, @NonNull ImageView homeCardMlsLogo,
      @NonNull FrameLayout homeCardNoPhotosContainer,
      @NonNull CarouselViewPager homeCardPhotoPager,
      @NonNull ViewStub homeCardPhotoRefreshStub, @NonNull SashView homeCardPrimarySash,
      @NonNull SashView homeCardSecondarySash,
      @NonNull AppCompatImageButton homeCardShareButton, @NonNull ImageView homeCardStreetView,
      @NonNull TextView multiUnitSecondRowText, @NonNull TextView noMapAvailable,
      @NonNull ImageView noPhotoImageview, @NonNull MapView normalMap,
      @NonNull TextView oldPriceText, @NonNull TextView priceText,
      @NonNull View rentalContactCtaDivider, @NonNull ConstraintLayout rentalContactCtas,
      @NonNull TextView rentalContactPhoneCta, @NonNull ConstraintLayout rentalContactSection,
      @NonNull View rentalContactSectionDivider, @NonNull TextView rentalContactTourCta,
      @NonNull ImageView rentalsPropertyIcon, @NonNull TextView rentalsPropertyTag,
      @NonNull TextView salePriceLabel, @NonNull TextView shortlistCandidateLabel,
      @NonNull TextView sqftText, @NonNull ConstraintLayout topStartContainer) {
    // Every field is final and set once here; the binding never swaps a view later, so a freshly
    // inflated layout needs a new binding.
    this.rootView = rootView;
    this.addressText = addressText;
    this.attributionText = attributionText;
    this.bathsText = bathsText;
    this.bedsText = bedsText;
    this.belowHomePhotoLayout = belowHomePhotoLayout;
    this.bigPhotoConstraintLayout = bigPhotoConstraintLayout;
    this.hcMapView = hcMapView;
    this.homeCardFavoriteButton = homeCardFavoriteButton;
    this.homeCardGalleryCounter = homeCardGalleryCounter;
    this.homeCardIndex = homeCardIndex;
    this.homeCardMapToggle = homeCardMapToggle;
    this.homeCardMlsLogo = homeCardMlsLogo;
    this.homeCardNoPhotosContainer = homeCardNoPhotosContainer;
    this.homeCardPhotoPager = homeCardPhotoPager;
    this.homeCardPhotoRefreshStub = homeCardPhotoRefreshStub;
    this.homeCardPrimarySash = homeCardPrimarySash;
    this.homeCardSecondarySash = homeCardSecondarySash;
    this.homeCardShareButton = homeCardShareButton;
    this.homeCardStreetView = homeCardStreetView;
    this.multiUnitSecondRowText = multiUnitSecondRowText;
    this.noMapAvailable = noMapAvailable;
    this.noPhotoImageview = noPhotoImageview;
    this.normalMap = normalMap;
    this.oldPriceText = oldPriceText;
    this.priceText = priceText;
    this.rentalContactCtaDivider = rentalContactCtaDivider;
    this.rentalContactCtas = rentalContactCtas;
    this.rentalContactPhoneCta = rentalContactPhoneCta;
    this.rentalContactSection = rentalContactSection;
    this.rentalContactSectionDivider = rentalContactSectionDivider;
    this.rentalContactTourCta = rentalContactTourCta;
    this.rentalsPropertyIcon = rentalsPropertyIcon;
    this.rentalsPropertyTag = rentalsPropertyTag;
    this.salePriceLabel = salePriceLabel;
    this.shortlistCandidateLabel = shortlistCandidateLabel;
    this.sqftText = sqftText;
    this.topStartContainer = topStartContainer;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params at
   * this point, and the caller must add the view to a container itself.
   */
  @NonNull
  public static ProminentPhotoBaseCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static ProminentPhotoBaseCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build layout params of the parent's type from the
    // root's XML. attachToRoot stays false so that inflate returns the card root itself rather
    // than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.prominent_photo_base_card_layout, parent, false);
    if (attachToParent) {
      // addView without an index appends the card after the parent's existing children.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, not just one from the inflate methods.
   * The root must be a ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ProminentPhotoBaseCardLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw at the end; reaching the
    // return inside the block is the only way to succeed.
    missingId: {
      // id is assigned before each lookup, so after a break it still names the lookup that failed.
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.attribution_text;
      TextView attributionText = ViewBindings.findChildViewById(rootView, id);
      if (attributionText == null) {
        break missingId;
      }

      id = R.id.baths_text;
      TextView bathsText = ViewBindings.findChildViewById(rootView, id);
      if (bathsText == null) {
        break missingId;
      }

      id = R.id.beds_text;
      TextView bedsText = ViewBindings.findChildViewById(rootView, id);
      if (bedsText == null) {
        break missingId;
      }

      id = R.id.below_home_photo_layout;
      ConstraintLayout belowHomePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (belowHomePhotoLayout == null) {
        break missingId;
      }

      // No null check is needed here: the root is non-null, and the cast is what enforces its
      // type.
      ConstraintLayout bigPhotoConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.hc_map_view;
      MapView hcMapView = ViewBindings.findChildViewById(rootView, id);
      if (hcMapView == null) {
        break missingId;
      }

      id = R.id.home_card_favorite_button;
      AppCompatImageButton homeCardFavoriteButton = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.homeCardMapToggle;
      ImageView homeCardMapToggle = ViewBindings.findChildViewById(rootView, id);
      if (homeCardMapToggle == null) {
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

      // Declared types are enforced at assignment. If the view with this id is not a
      // CarouselViewPager, the assignment throws ClassCastException instead of taking the
      // missing-id path.
      id = R.id.home_card_photo_pager;
      CarouselViewPager homeCardPhotoPager = ViewBindings.findChildViewById(rootView, id);
      if (homeCardPhotoPager == null) {
        break missingId;
      }

      // Only a stub still in the hierarchy can be found here, so bind must run on the root before
      // the stub is inflated.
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
      AppCompatImageButton homeCardShareButton = ViewBindings.findChildViewById(rootView, id);
      if (homeCardShareButton == null) {
        break missingId;
      }

      id = R.id.home_card_street_view;
      ImageView homeCardStreetView = ViewBindings.findChildViewById(rootView, id);
      if (homeCardStreetView == null) {
        break missingId;
      }

      id = R.id.multi_unit_second_row_text;
      TextView multiUnitSecondRowText = ViewBindings.findChildViewById(rootView, id);
      if (multiUnitSecondRowText == null) {
        break missingId;
      }

      id = R.id.no_map_available;
      TextView noMapAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noMapAvailable == null) {
        break missingId;
      }

      id = R.id.no_photo_imageview;
      ImageView noPhotoImageview = ViewBindings.findChildViewById(rootView, id);
      if (noPhotoImageview == null) {
        break missingId;
      }

      // A second MapView beside hcMapView; both must be present for bind to succeed, whichever one
      // the caller shows.
      id = R.id.normal_map;
      MapView normalMap = ViewBindings.findChildViewById(rootView, id);
      if (normalMap == null) {
        break missingId;
      }

      id = R.id.old_price_text;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.rental_contact_cta_divider;
      View rentalContactCtaDivider = ViewBindings.findChildViewById(rootView, id);
      if (rentalContactCtaDivider == null) {
        break missingId;
      }

      id = R.id.rental_contact_ctas;
      ConstraintLayout rentalContactCtas = ViewBindings.findChildViewById(rootView, id);
      if (rentalContactCtas == null) {
        break missingId;
      }

      id = R.id.rental_contact_phone_cta;
      TextView rentalContactPhoneCta = ViewBindings.findChildViewById(rootView, id);
      if (rentalContactPhoneCta == null) {
        break missingId;
      }

      id = R.id.rental_contact_section;
      ConstraintLayout rentalContactSection = ViewBindings.findChildViewById(rootView, id);
      if (rentalContactSection == null) {
        break missingId;
      }

      id = R.id.rental_contact_section_divider;
      View rentalContactSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (rentalContactSectionDivider == null) {
        break missingId;
      }

      id = R.id.rental_contact_tour_cta;
      TextView rentalContactTourCta = ViewBindings.findChildViewById(rootView, id);
      if (rentalContactTourCta == null) {
        break missingId;
      }

      id = R.id.rentalsPropertyIcon;
      ImageView rentalsPropertyIcon = ViewBindings.findChildViewById(rootView, id);
      if (rentalsPropertyIcon == null) {
        break missingId;
      }

      id = R.id.rentalsPropertyTag;
      TextView rentalsPropertyTag = ViewBindings.findChildViewById(rootView, id);
      if (rentalsPropertyTag == null) {
        break missingId;
      }

      id = R.id.sale_price_label;
      TextView salePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (salePriceLabel == null) {
        break missingId;
      }

      id = R.id.shortlist_candidate_label;
      TextView shortlistCandidateLabel = ViewBindings.findChildViewById(rootView, id);
      if (shortlistCandidateLabel == null) {
        break missingId;
      }

      id = R.id.sqft_text;
      TextView sqftText = ViewBindings.findChildViewById(rootView, id);
      if (sqftText == null) {
        break missingId;
      }

      // Last of 36 lookups; control reaches the constructor only after every one has returned a
      // view.
      id = R.id.top_start_container;
      ConstraintLayout topStartContainer = ViewBindings.findChildViewById(rootView, id);
      if (topStartContainer == null) {
        break missingId;
      }

      // rootView is cast again here; the earlier cast for bigPhotoConstraintLayout has already
      // shown that it succeeds.
      return new ProminentPhotoBaseCardLayoutBinding((ConstraintLayout) rootView, addressText,
          attributionText, bathsText, bedsText, belowHomePhotoLayout, bigPhotoConstraintLayout,
          hcMapView, homeCardFavoriteButton, homeCardGalleryCounter, homeCardIndex,
          homeCardMapToggle, homeCardMlsLogo, homeCardNoPhotosContainer, homeCardPhotoPager,
          homeCardPhotoRefreshStub, homeCardPrimarySash, homeCardSecondarySash,
          homeCardShareButton, homeCardStreetView, multiUnitSecondRowText, noMapAvailable,
          noPhotoImageview, normalMap, oldPriceText, priceText, rentalContactCtaDivider,
          rentalContactCtas, rentalContactPhoneCta, rentalContactSection,
          rentalContactSectionDivider, rentalContactTourCta, rentalsPropertyIcon, rentalsPropertyTag,
          salePriceLabel, shortlistCandidateLabel, sqftText, topStartContainer);
    }
    // The full resource name gives a readable message, for example "Missing required view with ID:
    // com.garraro.android:id/price_text".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, not as a layout-specific type. Lookups
    // stop at the first gap, so if both price_text and sqft_text are missing, the message names
    // price_text because it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
