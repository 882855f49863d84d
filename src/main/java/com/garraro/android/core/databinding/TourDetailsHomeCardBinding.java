/*
 * Binds a tour home card layout that is inflated directly into a caller's parent, exposing the
 * home card view, four buttons and a LinearLayout. inflate requires the parent, attaches the
 * layout's views to it and binds against that parent, so getRoot returns the parent. bind checks
 * six ids in a fixed order and builds the binding only when all six are found.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.HomeCardView;

public final class TourDetailsHomeCardBinding implements ViewBinding {
  /**
   * Plain View because it is the caller's parent rather than a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button directions;

  @NonNull
  public final HomeCardView homeCard;

  @NonNull
  public final Button makeAnOffer;

  @NonNull
  public final Button remove;

  @NonNull
  public final Button removeFullWidth;

  @NonNull
  public final LinearLayout tourHomeCardButtons;

  private TourDetailsHomeCardBinding(@NonNull View rootView, @NonNull Button directions,
      @NonNull HomeCardView homeCard, @NonNull Button makeAnOffer, @NonNull Button remove,
      @NonNull Button removeFullWidth, @NonNull LinearLayout tourHomeCardButtons) {
    this.rootView = rootView;
    this.directions = directions;
    this.homeCard = homeCard;
    this.makeAnOffer = makeAnOffer;
    this.remove = remove;
    this.removeFullWidth = removeFullWidth;
    this.tourHomeCardButtons = tourHomeCardButtons;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TourDetailsHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit runtime check behind the annotation: without a parent there is nowhere to attach
    // the views and nothing to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The attaching form of inflate adds the views to parent at once; its returned view is
    // ignored, and parent is bound instead.
    inflater.inflate(R.layout.tour_details_home_card, parent);
    return bind(parent);
  }

  @NonNull
  public static TourDetailsHomeCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing id; e.g. if remove is absent, directions, home_card and
    // make_an_offer were found and remove_full_width is never searched.
    missingId: {
      id = R.id.directions;
      // The variable's type drives the generic lookup, so a view with this id that is not a Button
      // throws ClassCastException.
      Button directions = ViewBindings.findChildViewById(rootView, id);
      if (directions == null) {
        break missingId;
      }

      id = R.id.home_card;
      HomeCardView homeCard = ViewBindings.findChildViewById(rootView, id);
      if (homeCard == null) {
        break missingId;
      }

      id = R.id.make_an_offer;
      Button makeAnOffer = ViewBindings.findChildViewById(rootView, id);
      if (makeAnOffer == null) {
        break missingId;
      }

      id = R.id.remove;
      Button remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.remove_full_width;
      Button removeFullWidth = ViewBindings.findChildViewById(rootView, id);
      if (removeFullWidth == null) {
        break missingId;
      }

      id = R.id.tour_home_card_buttons;
      LinearLayout tourHomeCardButtons = ViewBindings.findChildViewById(rootView, id);
      if (tourHomeCardButtons == null) {
        break missingId;
      }

      return new TourDetailsHomeCardBinding(rootView, directions, homeCard, makeAnOffer, remove,
          removeFullWidth, tourHomeCardButtons);
    }
    // Turns the last id set before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
