/*
 * Binds the child views of the prominent_photo_base_card_layout resource to typed final fields, so
 * callers reach each view through a field instead of repeated id lookups. Callers get an instance
 * from inflate, which inflates the layout and hands its root to bind, or by calling bind directly
 * on a root already inflated from that layout. bind looks up each required id in a fixed order,
 * casts the root to ConstraintLayout, and passes every result to the private constructor; the
 * first id it cannot find aborts the whole bind with an exception naming that id. Once built, the
 * binding only holds references: it sets no listeners or content, and every field keeps pointing
 * to the same view object for the binding's life.
 */
package com.garraro.android.core.databinding;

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
import com.garraro.android.core.R;
import com.garraro.android.core.view.CarouselViewPager;
import com.garraro.android.core.view.SashView;

/**
 * Final with a private constructor, so instances come only from the static inflate and bind
 * factories; implementing ViewBinding lets generic code reach the root through getRoot.
 */
public final class ProminentPhotoBaseCardLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated card; bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails there with a ClassCastException.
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
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() return the
   * same object, and changing its padding, visibility or constraints changes the whole card.
   */
  @NonNull
  public final ConstraintLayout bigPhotoConstraintLayout;

  /**
   * One of two MapView fields, with normalMap; the binding only references them and calls none of
   * the lifecycle methods, such as onCreate and onResume, that a MapView expects its host to
   * forward.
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

  /**
   * bind casts the view found at this id to CarouselViewPager, so the layout must use that class
   * or a subclass of it there.
   */
  @NonNull
  public final CarouselViewPager homeCardPhotoPager;

  /**
   * Found by the stub's own id, so bind succeeds only while the ViewStub is still in the tree; the
   * field keeps referring to the stub object, which a later ViewStub.inflate() call replaces in
   * the hierarchy with the layout it inflates.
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
  public final ImageView isTotalPriceIcon;

  @NonNull
  public final TextView keyFactsText;

  @NonNull
  public final TextView multiUnitSecondRowText;

  @NonNull
  public final TextView noMapAvailable;

  @NonNull
  public final ImageView noPhotoImageview;

  /**
   * Second MapView, bound separately from hcMapView; both ids must be present for bind to succeed,
   * and each needs its own lifecycle forwarding.
   */
  @NonNull
  public final MapView normalMap;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView priceText;

  /**
   * Declared as plain View, so bind accepts a view of any class at this id.
   */
  @NonNull
  public final View rentalContactCtaDivider;

  @NonNull
  public final ConstraintLayout rentalContactCtas;

  @NonNull
  public final ImageView rentalContactPhoneCta;

  @NonNull
  public final ConstraintLayout rentalContactSection;

  @NonNull
  public final View rentalContactSectionDivider;

  @NonNull
  public final TextView rentalContactTourCta;

  @NonNull
  public final TextView rentalFeesCta;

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

  private ProminentPhotoBaseCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull TextView attributionText, @NonNull TextView bathsText,
      @NonNull TextView bedsText, @NonNull ConstraintLayout belowHomePhotoLayout,
      @NonNull ConstraintLayout bigPhotoConstraintLayout, @NonNull MapView hcMapView,
      @NonNull AppCompatImageButton homeCardFavoriteButton, @NonNull TextView homeCardGalleryCounter,
      @NonNull TextView homeCardIndex, @NonNull ImageView homeCardMapToggle,
      @NonNull ImageView homeCardMlsLogo, @NonNull FrameLayout homeCardNoPhotosContainer,
      @NonNull CarouselViewPager homeCardPhotoPager, @NonNull ViewStub homeCardPhotoRefreshStub,
      @NonNull SashView homeCardPrimarySash, @NonNull SashView homeCardSecondarySash,
      @NonNull AppCompatImageButton homeCardShareButton, @NonNull ImageView homeCardStreetView,
      @NonNull ImageView isTotalPriceIcon, @NonNull TextView keyFactsText,
      @NonNull TextView multiUnitSecondRowText, @NonNull TextView noMapAvailable,
      @NonNull ImageView noPhotoImageview, @NonNull MapView normalMap,
      @NonNull TextView oldPriceText, @NonNull TextView priceText,
      @NonNull View rentalContactCtaDivider, @NonNull ConstraintLayout rentalContactCtas,
      @NonNull ImageView rentalContactPhoneCta, @NonNull ConstraintLayout rentalContactSection,
      @NonNull View rentalContactSectionDivider, @NonNull TextView rentalContactTourCta,
      @NonNull TextView rentalFeesCta, @NonNull ImageView rentalsPropertyIcon,
      @NonNull TextView rentalsPropertyTag, @NonNull TextView salePriceLabel,
      @NonNull TextView shortlistCandidateLabel, @NonNull TextView sqftText,
      @NonNull ConstraintLayout topStartContainer) {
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
    this.isTotalPriceIcon = isTotalPriceIcon;
    this.keyFactsText = keyFactsText;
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
    this.rentalFeesCta = rentalFeesCta;
    this.rentalsPropertyIcon = rentalsPropertyIcon;
    this.rentalsPropertyTag = rentalsPropertyTag;
    this.salePriceLabel = salePriceLabel;
    this.shortlistCandidateLabel = shortlistCandidateLabel;
    this.sqftText = sqftText;
    this.topStartContainer = topStartContainer;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes from the XML
   * produce no layout params until the caller adds the view to a container; use the three-argument
   * form when the target parent is known.
   */
  @NonNull
  public static ProminentPhotoBaseCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProminentPhotoBaseCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the inflater can build
    // layout params for the root; attaching is done by hand below so that inflate() returns the
    // card root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.prominent_photo_base_card_layout, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly. Example: inflate(inflater, list, true) adds the card as the last
    // child of list and still binds against the card root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView when attaching, so a missing id throws only after the card has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Expects the root inflated from prominent_photo_base_card_layout: it must be a ConstraintLayout
   * and every id below must exist among its descendants. A found view of the wrong class fails
   * with ClassCastException at its assignment, because the generic result of findChildViewById is
   * cast to the declared local type.
   */
  @NonNull
  public static ProminentPhotoBaseCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks to the error path after the
    // block with id still holding the failing id, while full success returns from inside, so the
    // code after the block runs only on failure.
    missingId: {
      // Example: if address_text is present but attribution_text is absent, id becomes
      // R.id.attribution_text at the second step, that lookup returns null, and the break skips
      // every later lookup, so later missing ids are never reported.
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

      // The root is cast here without any lookup; sitting between two lookups, a
      // non-ConstraintLayout root throws ClassCastException only after the five earlier ids were
      // found, and before any later missing id can be reported.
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

      // This id, like isTotalPriceIcon, rentalsPropertyIcon and rentalsPropertyTag, is spelled in
      // camelCase in R.id, so renaming it to snake case in the layout changes the R.id constant
      // this line references.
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
      AppCompatImageButton homeCardShareButton = ViewBindings.findChildViewById(rootView, id);
      if (homeCardShareButton == null) {
        break missingId;
      }

      id = R.id.home_card_street_view;
      ImageView homeCardStreetView = ViewBindings.findChildViewById(rootView, id);
      if (homeCardStreetView == null) {
        break missingId;
      }

      id = R.id.isTotalPriceIcon;
      ImageView isTotalPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (isTotalPriceIcon == null) {
        break missingId;
      }

      id = R.id.key_facts_text;
      TextView keyFactsText = ViewBindings.findChildViewById(rootView, id);
      if (keyFactsText == null) {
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
      ImageView rentalContactPhoneCta = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rental_fees_cta;
      TextView rentalFeesCta = ViewBindings.findChildViewById(rootView, id);
      if (rentalFeesCta == null) {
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

      id = R.id.top_start_container;
      ConstraintLayout topStartContainer = ViewBindings.findChildViewById(rootView, id);
      if (topStartContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast is repeated for the rootView
      // argument and bigPhotoConstraintLayout passes the same object again. Argument order must
      // match the constructor's parameter order, since many neighbouring parameters share a type,
      // TextView especially, and a swap would still compile.
      return new ProminentPhotoBaseCardLayoutBinding((ConstraintLayout) rootView, addressText,
          attributionText, bathsText, bedsText, belowHomePhotoLayout, bigPhotoConstraintLayout,
          hcMapView, homeCardFavoriteButton, homeCardGalleryCounter, homeCardIndex,
          homeCardMapToggle, homeCardMlsLogo, homeCardNoPhotosContainer, homeCardPhotoPager,
          homeCardPhotoRefreshStub, homeCardPrimarySash, homeCardSecondarySash,
          homeCardShareButton, homeCardStreetView, isTotalPriceIcon, keyFactsText,
          multiUnitSecondRowText, noMapAvailable, noPhotoImageview, normalMap, oldPriceText,
          priceText, rentalContactCtaDivider, rentalContactCtas, rentalContactPhoneCta,
          rentalContactSection, rentalContactSectionDivider, rentalContactTourCta, rentalFeesCta,
          rentalsPropertyIcon, rentalsPropertyTag, salePriceLabel, shortlistCandidateLabel,
          sqftText, topStartContainer);
    }
    // getResourceName gives the full name of the failing id in the form package:id/entry, so the
    // message names the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers of bind and of both
    // inflate methods never receive a partly bound result; a caller that wants to recover must
    // catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
