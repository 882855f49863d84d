/*
 * Maps the view tree inflated from the prominent_photo_base_card_layout_bp layout to typed final
 * fields, so callers reach each part of the card without their own findViewById calls. Callers get
 * an instance only through the static inflate or bind methods. inflate builds the tree and hands
 * its root to bind. bind looks up every required child by resource ID and passes them all to the
 * private constructor. The first lookup that returns null stops binding with a
 * NullPointerException naming that ID, and the root must be a ConstraintLayout because bind casts
 * it.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.garraro.android.core.R;
import com.garraro.android.core.view.CarouselViewPager;
import com.garraro.android.core.view.SashView;

/**
 * Instances only hold references: every field is final and set once in the constructor, and each
 * one points at a view object inside the inflated tree, so changing a field's view changes what
 * the card shows.
 */
public final class ProminentPhotoBaseCardLayoutBpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns it with its ConstraintLayout type.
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
   * Not a looked-up child: bind assigns the cast root here, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout bigPhotoConstraintLayout;

  /**
   * Like any Maps SDK MapView, this and normalMap need the owner to forward lifecycle calls before
   * they render; the binding only holds the reference.
   */
  @NonNull
  public final MapView hcMapView;

  @NonNull
  public final AppCompatImageButton homeCardFavoriteButton;

  @NonNull
  public final TextView homeCardGalleryCounter;

  @NonNull
  public final SashView homeCardHousingTypeSash1;

  @NonNull
  public final SashView homeCardHousingTypeSash2;

  @NonNull
  public final SashView homeCardHousingTypeSash3;

  @NonNull
  public final SashView homeCardHousingTypeSash4;

  @NonNull
  public final TextView homeCardIndex;

  @NonNull
  public final ImageView homeCardMapToggle;

  @NonNull
  public final ImageView homeCardMlsLogo;

  @NonNull
  public final FrameLayout homeCardNoPhotosContainer;

  @NonNull
  public final AppCompatImageButton homeCardOverflowButton;

  @NonNull
  public final CarouselViewPager homeCardPhotoPager;

  /**
   * Being final, this keeps pointing at the stub itself; once the stub is inflated, the view it
   * produces is not reachable through this field.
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

  @NonNull
  public final MapView normalMap;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View rentalContactCtaDividerOld;

  @NonNull
  public final ComposeView rentalContactCtasNewCompose;

  @NonNull
  public final ConstraintLayout rentalContactCtasOld;

  @NonNull
  public final ImageView rentalContactPhoneCtaOld;

  @NonNull
  public final ConstraintLayout rentalContactSection;

  @NonNull
  public final View rentalContactSectionDivider;

  @NonNull
  public final TextView rentalContactTourCtaOld;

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

  /**
   * Private, so the shown call in bind is the only way to build one; parameters follow field
   * order, and several share a type (mostly TextView), so the order at the call site decides which
   * view lands in which field.
   */
  private ProminentPhotoBaseCardLayoutBpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull TextView attributionText, @NonNull TextView bathsText,
      @NonNull TextView bedsText, @NonNull ConstraintLayout belowHomePhotoLayout,
      @NonNull ConstraintLayout bigPhotoConstraintLayout, @NonNull MapView hcMapView,
      @NonNull AppCompatImageButton homeCardFavoriteButton,
      @NonNull TextView homeCardGalleryCounter, @NonNull SashView homeCardHousingTypeSash1,
      @NonNull SashView homeCardHousingTypeSash2, @NonNull SashView homeCardHousingTypeSash3,
      @NonNull SashView homeCardHousingTypeSash4, @NonNull TextView homeCardIndex,
      @NonNull ImageView homeCardMapToggle, @NonNull ImageView homeCardMlsLogo,
      @NonNull FrameLayout homeCardNoPhotosContainer,
      @NonNull AppCompatImageButton homeCardOverflowButton,
      @NonNull CarouselViewPager homeCardPhotoPager, @NonNull ViewStub homeCardPhotoRefreshStub,
      @NonNull SashView homeCardPrimarySash, @NonNull SashView homeCardSecondarySash,
      @NonNull AppCompatImageButton homeCardShareButton, @NonNull ImageView homeCardStreetView,
      @NonNull ImageView isTotalPriceIcon, @NonNull TextView keyFactsText,
      @NonNull TextView multiUnitSecondRowText, @NonNull TextView noMapAvailable,
      @NonNull ImageView noPhotoImageview, @NonNull MapView normalMap,
      @NonNull TextView oldPriceText, @NonNull TextView priceText,
      @NonNull View rentalContactCtaDividerOld, @NonNull ComposeView rentalContactCtasNewCompose,
      @NonNull ConstraintLayout rentalContactCtasOld,
      @NonNull ImageView rentalContactPhoneCtaOld, @NonNull ConstraintLayout rentalContactSection,
      @NonNull View rentalContactSectionDivider, @NonNull TextView rentalContactTourCtaOld,
      @NonNull TextView rentalFeesCta, @NonNull ImageView rentalsPropertyIcon,
      @NonNull TextView rentalsPropertyTag, @NonNull TextView salePriceLabel,
      @NonNull TextView shortlistCandidateLabel, @NonNull TextView sqftText,
      @NonNull ConstraintLayout topStartContainer) {
    // Arguments are stored without null checks because bind reaches this constructor only after
    // every lookup has returned a non-null view.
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
    this.homeCardHousingTypeSash1 = homeCardHousingTypeSash1;
    this.homeCardHousingTypeSash2 = homeCardHousingTypeSash2;
    this.homeCardHousingTypeSash3 = homeCardHousingTypeSash3;
    this.homeCardHousingTypeSash4 = homeCardHousingTypeSash4;
    this.homeCardIndex = homeCardIndex;
    this.homeCardMapToggle = homeCardMapToggle;
    this.homeCardMlsLogo = homeCardMlsLogo;
    this.homeCardNoPhotosContainer = homeCardNoPhotosContainer;
    this.homeCardOverflowButton = homeCardOverflowButton;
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
    this.rentalContactCtaDividerOld = rentalContactCtaDividerOld;
    this.rentalContactCtasNewCompose = rentalContactCtasNewCompose;
    this.rentalContactCtasOld = rentalContactCtasOld;
    this.rentalContactPhoneCtaOld = rentalContactPhoneCtaOld;
    this.rentalContactSection = rentalContactSection;
    this.rentalContactSectionDivider = rentalContactSectionDivider;
    this.rentalContactTourCtaOld = rentalContactTourCtaOld;
    this.rentalFeesCta = rentalFeesCta;
    this.rentalsPropertyIcon = rentalsPropertyIcon;
    this.rentalsPropertyTag = rentalsPropertyTag;
    this.salePriceLabel = salePriceLabel;
    this.shortlistCandidateLabel = shortlistCandidateLabel;
    this.sqftText = sqftText;
    this.topStartContainer = topStartContainer;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build LayoutParams from and the
   * root's layout_* attributes from the XML are not applied; the caller sets layout params when
   * adding the view.
   */
  @NonNull
  public static ProminentPhotoBaseCardLayoutBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used for the root's LayoutParams even if attachToParent is false;
   * attaching is a separate step.
   */
  @NonNull
  public static ProminentPhotoBaseCardLayoutBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the card root rather than the parent,
    // which is what bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.prominent_photo_base_card_layout_bp, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException, so
    // callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required child is missing the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree came from this layout, not only one made by inflate; it checks
   * the 45 looked-up children in a fixed order and stops at the first missing one.
   */
  @NonNull
  public static ProminentPhotoBaseCardLayoutBpBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every break jumps past the return to the lines after the block, so reaching those lines
    // means a lookup failed; the return inside is the only normal exit.
    missingId: {
      // Worked case: if address_text is found but attribution_text is not, id holds
      // R.id.attribution_text when the break runs, the message names attribution_text, and no
      // later IDs are checked.
      id = R.id.address_text;
      // The result type is inferred from the variable, so a view with this ID but an unrelated
      // class fails here with a ClassCastException rather than with the missing-view message.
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

      // A cast, not a lookup, so id is left unchanged; a root that is not a ConstraintLayout
      // throws a ClassCastException here, but only after the five lookups above have succeeded.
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

      // This ID, like isTotalPriceIcon, rentalsPropertyIcon and rentalsPropertyTag below, is
      // written in camelCase while the others use snake_case; the R field must match the layout
      // spelling exactly or this line stops compiling.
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

      id = R.id.home_card_overflow_button;
      AppCompatImageButton homeCardOverflowButton = ViewBindings.findChildViewById(rootView, id);
      if (homeCardOverflowButton == null) {
        break missingId;
      }

      id = R.id.home_card_photo_pager;
      CarouselViewPager homeCardPhotoPager = ViewBindings.findChildViewById(rootView, id);
      if (homeCardPhotoPager == null) {
        break missingId;
      }

      // Inflating a ViewStub removes it from the hierarchy, so calling bind on a tree whose stub
      // was already inflated ends in the missing-ID exception for this ID.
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

      id = R.id.rental_contact_cta_divider_old;
      View rentalContactCtaDividerOld = ViewBindings.findChildViewById(rootView, id);
      if (rentalContactCtaDividerOld == null) {
        break missingId;
      }

      // The ComposeView is only located here; its Compose content has to be set by the caller
      // before it displays anything.
      id = R.id.rental_contact_ctas_new_compose;
      ComposeView rentalContactCtasNewCompose = ViewBindings.findChildViewById(rootView, id);
      if (rentalContactCtasNewCompose == null) {
        break missingId;
      }

      id = R.id.rental_contact_ctas_old;
      ConstraintLayout rentalContactCtasOld = ViewBindings.findChildViewById(rootView, id);
      if (rentalContactCtasOld == null) {
        break missingId;
      }

      id = R.id.rental_contact_phone_cta_old;
      ImageView rentalContactPhoneCtaOld = ViewBindings.findChildViewById(rootView, id);
      if (rentalContactPhoneCtaOld == null) {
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

      id = R.id.rental_contact_tour_cta_old;
      TextView rentalContactTourCtaOld = ViewBindings.findChildViewById(rootView, id);
      if (rentalContactTourCtaOld == null) {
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

      // The root is cast again for the rootView parameter, the same object as
      // bigPhotoConstraintLayout; swapping two same-typed arguments in this list would still
      // compile but would bind the wrong views.
      return new ProminentPhotoBaseCardLayoutBpBinding((ConstraintLayout) rootView, addressText,
          attributionText, bathsText, bedsText, belowHomePhotoLayout, bigPhotoConstraintLayout,
          hcMapView, homeCardFavoriteButton, homeCardGalleryCounter, homeCardHousingTypeSash1,
          homeCardHousingTypeSash2, homeCardHousingTypeSash3, homeCardHousingTypeSash4,
          homeCardIndex, homeCardMapToggle, homeCardMlsLogo, homeCardNoPhotosContainer,
          homeCardOverflowButton, homeCardPhotoPager, homeCardPhotoRefreshStub,
          homeCardPrimarySash, homeCardSecondarySash, homeCardShareButton, homeCardStreetView,
          isTotalPriceIcon, keyFactsText, multiUnitSecondRowText, noMapAvailable, noPhotoImageview,
          normalMap, oldPriceText, priceText, rentalContactCtaDividerOld, rentalContactCtasNewCompose,
          rentalContactCtasOld, rentalContactPhoneCtaOld, rentalContactSection,
          rentalContactSectionDivider, rentalContactTourCtaOld, rentalFeesCta, rentalsPropertyIcon,
          rentalsPropertyTag, salePriceLabel, shortlistCandidateLabel, sqftText, topStartContainer);
    }
    // getResourceName gives the full package:id/entry form, so a missing attribution_text produces
    // "Missing required view with ID: <package>:id/attribution_text".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing instead of returning null, so callers never receive a
    // partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
