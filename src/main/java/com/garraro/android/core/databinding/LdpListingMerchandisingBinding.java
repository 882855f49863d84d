/*
 * Gives typed access to the views of the ldp_listing_merchandising layout: headline, price and
 * savings texts, two buttons, a divider and nested description containers under a LinearLayout
 * root. The inflate overloads create the tree and pass its root to bind. bind runs eleven child
 * lookups in declaration order, taking ldpListingMerchandising from the root by cast between the
 * first and second lookup. Any lookup that returns null ends bind with a NullPointerException
 * naming that id, so a returned binding always has all twelve fields set. The root is reachable
 * both through getRoot and through ldpListingMerchandising.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class LdpListingMerchandisingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView estimatedSalePrice;

  /**
   * This is the same object as rootView, because bind takes it by cast since the child search
   * skips the root.
   */
  @NonNull
  public final LinearLayout ldpListingMerchandising;

  @NonNull
  public final Button listingMerchandisingConsultButton;

  @NonNull
  public final LinearLayout listingMerchandisingDescription;

  @NonNull
  public final LinearLayout listingMerchandisingDescriptionContainer;

  /**
   * Declared as plain View, so bind checks only that a view with the divider id exists, not its
   * class.
   */
  @NonNull
  public final View listingMerchandisingDivider;

  @NonNull
  public final Button listingMerchandisingHvaButton;

  @NonNull
  public final TextView listingMerchandisingOmdpDescription;

  @NonNull
  public final TextView listingMerchandisingSalePriceRange;

  @NonNull
  public final TextView listingMerchandisingSellYourHomeHeadline;

  @NonNull
  public final TextView reachMore;

  @NonNull
  public final TextView youWillSaveDescription;

  /**
   * Called only by bind with non-null views from one tree, in the same order as the fields are
   * declared.
   */
  private LdpListingMerchandisingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView estimatedSalePrice, @NonNull LinearLayout ldpListingMerchandising,
      @NonNull Button listingMerchandisingConsultButton,
      @NonNull LinearLayout listingMerchandisingDescription,
      @NonNull LinearLayout listingMerchandisingDescriptionContainer,
      @NonNull View listingMerchandisingDivider, @NonNull Button listingMerchandisingHvaButton,
      @NonNull TextView listingMerchandisingOmdpDescription,
      @NonNull TextView listingMerchandisingSalePriceRange,
      @NonNull TextView listingMerchandisingSellYourHomeHeadline, @NonNull TextView reachMore,
      @NonNull TextView youWillSaveDescription) {
    this.rootView = rootView;
    this.estimatedSalePrice = estimatedSalePrice;
    this.ldpListingMerchandising = ldpListingMerchandising;
    this.listingMerchandisingConsultButton = listingMerchandisingConsultButton;
    this.listingMerchandisingDescription = listingMerchandisingDescription;
    this.listingMerchandisingDescriptionContainer = listingMerchandisingDescriptionContainer;
    this.listingMerchandisingDivider = listingMerchandisingDivider;
    this.listingMerchandisingHvaButton = listingMerchandisingHvaButton;
    this.listingMerchandisingOmdpDescription = listingMerchandisingOmdpDescription;
    this.listingMerchandisingSalePriceRange = listingMerchandisingSalePriceRange;
    this.listingMerchandisingSellYourHomeHeadline = listingMerchandisingSellYourHomeHeadline;
    this.reachMore = reachMore;
    this.youWillSaveDescription = youWillSaveDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpListingMerchandisingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, leaving the root's layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpListingMerchandisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches through addView only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ldp_listing_merchandising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, so the labeled break carries the failing
   * id to the throw below. For example, with estimated_sale_price and the consult button present
   * but listing_merchandising_description absent, the cast of the root and the first two lookups
   * succeed, then id is R.id.listing_merchandising_description when the block breaks.
   */
  @NonNull
  public static LdpListingMerchandisingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.estimated_sale_price;
      TextView estimatedSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (estimatedSalePrice == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after
      // estimated_sale_price has already been found.
      LinearLayout ldpListingMerchandising = (LinearLayout) rootView;

      id = R.id.listing_merchandising_consult_button;
      Button listingMerchandisingConsultButton = ViewBindings.findChildViewById(rootView, id);
      if (listingMerchandisingConsultButton == null) {
        break missingId;
      }

      id = R.id.listing_merchandising_description;
      // The description and its container are both searched from the root, not from each other, so
      // bind does not depend on how they are nested in the layout.
      LinearLayout listingMerchandisingDescription = ViewBindings.findChildViewById(rootView, id);
      if (listingMerchandisingDescription == null) {
        break missingId;
      }

      id = R.id.listing_merchandising_description_container;
      LinearLayout listingMerchandisingDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (listingMerchandisingDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.listing_merchandising_divider;
      // Because the target type is View, any view class carrying this id passes; only its absence
      // stops bind.
      View listingMerchandisingDivider = ViewBindings.findChildViewById(rootView, id);
      if (listingMerchandisingDivider == null) {
        break missingId;
      }

      id = R.id.listing_merchandising_hva_button;
      Button listingMerchandisingHvaButton = ViewBindings.findChildViewById(rootView, id);
      if (listingMerchandisingHvaButton == null) {
        break missingId;
      }

      id = R.id.listing_merchandising_omdp_description;
      TextView listingMerchandisingOmdpDescription = ViewBindings.findChildViewById(rootView, id);
      if (listingMerchandisingOmdpDescription == null) {
        break missingId;
      }

      id = R.id.listing_merchandising_sale_price_range;
      TextView listingMerchandisingSalePriceRange = ViewBindings.findChildViewById(rootView, id);
      if (listingMerchandisingSalePriceRange == null) {
        break missingId;
      }

      id = R.id.listing_merchandising_sell_your_home_headline;
      TextView listingMerchandisingSellYourHomeHeadline = ViewBindings.findChildViewById(rootView, id);
      if (listingMerchandisingSellYourHomeHeadline == null) {
        break missingId;
      }

      id = R.id.reach_more;
      // The generic return is cast to TextView on assignment, so a view of another class with this
      // id throws ClassCastException rather than the missing-view exception.
      TextView reachMore = ViewBindings.findChildViewById(rootView, id);
      if (reachMore == null) {
        break missingId;
      }

      id = R.id.you_will_save_description;
      TextView youWillSaveDescription = ViewBindings.findChildViewById(rootView, id);
      if (youWillSaveDescription == null) {
        break missingId;
      }

      return new LdpListingMerchandisingBinding((LinearLayout) rootView, estimatedSalePrice,
          ldpListingMerchandising, listingMerchandisingConsultButton,
          listingMerchandisingDescription, listingMerchandisingDescriptionContainer,
          listingMerchandisingDivider, listingMerchandisingHvaButton,
          listingMerchandisingOmdpDescription, listingMerchandisingSalePriceRange,
          listingMerchandisingSellYourHomeHeadline, reachMore, youWillSaveDescription);
    }
    // Reached only through a break, so id names the first of the eleven lookups that found
    // nothing, shown in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
