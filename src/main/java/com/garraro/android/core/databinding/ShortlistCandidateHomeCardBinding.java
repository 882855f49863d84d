/*
 * Gives typed access to the ten views of the shortlist_candidate_home_card layout under a
 * ConstraintLayout root. These are an add button, address, bath, bed and price texts, a nested
 * ConstraintLayout, two image views, a photo FrameLayout and a Google Maps MapView. inflate loads
 * the card detached, optionally attaches it, and passes the root to bind. bind finds the children
 * in a fixed order and throws a NullPointerException naming the first one missing. The class only
 * locates the MapView and forwards none of its lifecycle calls, so the binding's owner has to
 * drive them.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.garraro.android.core.R;

public final class ShortlistCandidateHomeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView baths;

  @NonNull
  public final TextView beds;

  @NonNull
  public final ConstraintLayout bigPhotoConstraintLayout;

  @NonNull
  public final ImageView homeCardImage;

  @NonNull
  public final ImageView noPhotoImageview;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final TextView price;

  /**
   * Only a reference is held here; nothing in this class creates or resumes the map.
   */
  @NonNull
  public final MapView shortlistHcMapview;

  /**
   * The constructor is private, so instances exist only after bind has found all ten children.
   */
  private ShortlistCandidateHomeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addButton, @NonNull TextView address, @NonNull TextView baths,
      @NonNull TextView beds, @NonNull ConstraintLayout bigPhotoConstraintLayout,
      @NonNull ImageView homeCardImage, @NonNull ImageView noPhotoImageview,
      @NonNull FrameLayout photoContainer, @NonNull TextView price,
      @NonNull MapView shortlistHcMapview) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.address = address;
    this.baths = baths;
    this.beds = beds;
    this.bigPhotoConstraintLayout = bigPhotoConstraintLayout;
    this.homeCardImage = homeCardImage;
    this.noPhotoImageview = noPhotoImageview;
    this.photoContainer = photoContainer;
    this.price = price;
    this.shortlistHcMapview = shortlistHcMapview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortlistCandidateHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortlistCandidateHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though the inflater does not attach; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shortlist_candidate_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortlistCandidateHomeCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single error exit: each lookup sets id first, so a break leaves
    // id holding the absent view's id. For example, if baths is missing, add_button and address
    // were found, and the message names baths.
    missingId: {
      id = R.id.add_button;
      ImageButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.baths;
      TextView baths = ViewBindings.findChildViewById(rootView, id);
      if (baths == null) {
        break missingId;
      }

      id = R.id.beds;
      TextView beds = ViewBindings.findChildViewById(rootView, id);
      if (beds == null) {
        break missingId;
      }

      // This ConstraintLayout is a descendant found by id, not the root; findChildViewById never
      // returns the root itself.
      id = R.id.big_photo_constraint_layout;
      ConstraintLayout bigPhotoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigPhotoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.home_card_image;
      ImageView homeCardImage = ViewBindings.findChildViewById(rootView, id);
      if (homeCardImage == null) {
        break missingId;
      }

      // Both this image and home_card_image must exist in the layout, because either one missing
      // aborts the bind.
      id = R.id.no_photo_imageview;
      ImageView noPhotoImageview = ViewBindings.findChildViewById(rootView, id);
      if (noPhotoImageview == null) {
        break missingId;
      }

      id = R.id.photo_container;
      FrameLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.shortlist_hc_mapview;
      // MapView is typed here, so a view with this id of another class would fail the generic cast
      // inside findChildViewById.
      MapView shortlistHcMapview = ViewBindings.findChildViewById(rootView, id);
      if (shortlistHcMapview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException after every
      // lookup has succeeded.
      return new ShortlistCandidateHomeCardBinding((ConstraintLayout) rootView, addButton, address,
          baths, beds, bigPhotoConstraintLayout, homeCardImage, noPhotoImageview, photoContainer,
          price, shortlistHcMapview);
    }
    // id is the last one assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
