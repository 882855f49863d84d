/*
 * Wraps the tour_card layout: status texts and row, a directions link, a nested date row, and
 * containers for one or several home cards. bind looks up nine ids in order. It wraps the date row
 * at once in a TourDateRowBinding, so callers reach its children through tourCardDateRow. Any
 * missing id ends binding with a NullPointerException naming that id, and the root must be a
 * RelativeLayout. Inflation is always detached first, with attachment to a parent as an optional
 * separate step.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class TourCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView additionalTourCardStatus;

  @NonNull
  public final TextView getDirectionsLink;

  /**
   * A nested binding over the view with id tour_card_date_row, not the view itself.
   */
  @NonNull
  public final TourDateRowBinding tourCardDateRow;

  /**
   * bind requires all three home-card containers, this one, the horizontal scroller and the
   * single-card layout; the layout must define each of them.
   */
  @NonNull
  public final LinearLayout tourCardHomeCards;

  @NonNull
  public final HorizontalScrollView tourCardMultiHomeCards;

  @NonNull
  public final LinearLayout tourCardSingleHomeCard;

  @NonNull
  public final TextView tourCardStatus;

  @NonNull
  public final RelativeLayout tourCardStatusRow;

  @NonNull
  public final TextView tourCardStatusTitle;

  private TourCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView additionalTourCardStatus, @NonNull TextView getDirectionsLink,
      @NonNull TourDateRowBinding tourCardDateRow, @NonNull LinearLayout tourCardHomeCards,
      @NonNull HorizontalScrollView tourCardMultiHomeCards,
      @NonNull LinearLayout tourCardSingleHomeCard, @NonNull TextView tourCardStatus,
      @NonNull RelativeLayout tourCardStatusRow, @NonNull TextView tourCardStatusTitle) {
    this.rootView = rootView;
    this.additionalTourCardStatus = additionalTourCardStatus;
    this.getDirectionsLink = getDirectionsLink;
    this.tourCardDateRow = tourCardDateRow;
    this.tourCardHomeCards = tourCardHomeCards;
    this.tourCardMultiHomeCards = tourCardMultiHomeCards;
    this.tourCardSingleHomeCard = tourCardSingleHomeCard;
    this.tourCardStatus = tourCardStatus;
    this.tourCardStatusRow = tourCardStatusRow;
    this.tourCardStatusTitle = tourCardStatusTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws from addView below.
    View root = inflater.inflate(R.layout.tour_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.additional_tour_card_status;
      TextView additionalTourCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (additionalTourCardStatus == null) {
        break missingId;
      }

      id = R.id.get_directions_link;
      TextView getDirectionsLink = ViewBindings.findChildViewById(rootView, id);
      if (getDirectionsLink == null) {
        break missingId;
      }

      id = R.id.tour_card_date_row;
      // Looked up as plain View because only the nested binding built from it is kept.
      View tourCardDateRow = ViewBindings.findChildViewById(rootView, id);
      if (tourCardDateRow == null) {
        break missingId;
      }
      // The raw view is converted right away, and only this nested binding reaches the
      // constructor.
      TourDateRowBinding binding_tourCardDateRow = TourDateRowBinding.bind(tourCardDateRow);

      id = R.id.tour_card_home_cards;
      LinearLayout tourCardHomeCards = ViewBindings.findChildViewById(rootView, id);
      if (tourCardHomeCards == null) {
        break missingId;
      }

      id = R.id.tour_card_multi_home_cards;
      // The generic lookup is assigned unchecked; a view of another type under this id throws
      // ClassCastException rather than the missing-view message.
      HorizontalScrollView tourCardMultiHomeCards = ViewBindings.findChildViewById(rootView, id);
      if (tourCardMultiHomeCards == null) {
        break missingId;
      }

      id = R.id.tour_card_single_home_card;
      LinearLayout tourCardSingleHomeCard = ViewBindings.findChildViewById(rootView, id);
      if (tourCardSingleHomeCard == null) {
        break missingId;
      }

      id = R.id.tour_card_status;
      TextView tourCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tourCardStatus == null) {
        break missingId;
      }

      id = R.id.tour_card_status_row;
      RelativeLayout tourCardStatusRow = ViewBindings.findChildViewById(rootView, id);
      if (tourCardStatusRow == null) {
        break missingId;
      }

      id = R.id.tour_card_status_title;
      TextView tourCardStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tourCardStatusTitle == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a RelativeLayout; the arguments follow
      // the constructor's parameter order.
      return new TourCardBinding((RelativeLayout) rootView, additionalTourCardStatus,
          getDirectionsLink, binding_tourCardDateRow, tourCardHomeCards, tourCardMultiHomeCards,
          tourCardSingleHomeCard, tourCardStatus, tourCardStatusRow, tourCardStatusTitle);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
