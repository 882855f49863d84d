/*
 * Binds the fragment_directaccess_nearby_home layout. It has eleven required children: address,
 * baths, beds, price and sqft texts, a header text, a close button, a home photo, a CardView
 * details container, a Space gap, and an unlock door button. inflate builds the view tree and
 * passes its root to bind. bind then looks up each child under that root and builds the holder in
 * one step. No field is ever null in a returned instance: any absent view stops binding with an
 * exception instead. getRoot hands the ConstraintLayout root to the fragment.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class FragmentDirectaccessNearbyHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView bathsText;

  @NonNull
  public final TextView bedsText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView homePhoto;

  @NonNull
  public final TextView nearbyHeaderText;

  @NonNull
  public final CardView nearbyHomeDetailsContainer;

  @NonNull
  public final TextView priceText;

  /**
   * The Space is bound like the other views, so a layout without a smallGap view fails to bind
   * even though the Space draws nothing.
   */
  @NonNull
  public final Space smallGap;

  @NonNull
  public final TextView sqftText;

  @NonNull
  public final Button unlockDoorButton;

  private FragmentDirectaccessNearbyHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull TextView bathsText, @NonNull TextView bedsText,
      @NonNull ImageButton closeButton, @NonNull ImageView homePhoto,
      @NonNull TextView nearbyHeaderText, @NonNull CardView nearbyHomeDetailsContainer,
      @NonNull TextView priceText, @NonNull Space smallGap, @NonNull TextView sqftText,
      @NonNull Button unlockDoorButton) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.bathsText = bathsText;
    this.bedsText = bedsText;
    this.closeButton = closeButton;
    this.homePhoto = homePhoto;
    this.nearbyHeaderText = nearbyHeaderText;
    this.nearbyHomeDetailsContainer = nearbyHomeDetailsContainer;
    this.priceText = priceText;
    this.smallGap = smallGap;
    this.sqftText = sqftText;
    this.unlockDoorButton = unlockDoorButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectaccessNearbyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root gets no parent-based layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectaccessNearbyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves the root's layout params against the parent without
    // adding it. Adding happens below only when attachToParent is true, and then the parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_directaccess_nearby_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectaccessNearbyHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The eleven lookups run in alphabetical order of their ids and stop at the first miss,
    // leaving that id in id. For example, if priceText and sqftText are both absent, the error
    // names priceText, and sqftText is never searched.
    missingId: {
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.bathsText;
      TextView bathsText = ViewBindings.findChildViewById(rootView, id);
      if (bathsText == null) {
        break missingId;
      }

      id = R.id.bedsText;
      TextView bedsText = ViewBindings.findChildViewById(rootView, id);
      if (bedsText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.homePhoto;
      ImageView homePhoto = ViewBindings.findChildViewById(rootView, id);
      if (homePhoto == null) {
        break missingId;
      }

      id = R.id.nearbyHeaderText;
      TextView nearbyHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (nearbyHeaderText == null) {
        break missingId;
      }

      id = R.id.nearbyHomeDetailsContainer;
      // findChildViewById searches the views under rootView. A view found with this id that is not
      // a CardView throws ClassCastException here, not the missing-view exception.
      CardView nearbyHomeDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (nearbyHomeDetailsContainer == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.smallGap;
      Space smallGap = ViewBindings.findChildViewById(rootView, id);
      if (smallGap == null) {
        break missingId;
      }

      id = R.id.sqftText;
      TextView sqftText = ViewBindings.findChildViewById(rootView, id);
      if (sqftText == null) {
        break missingId;
      }

      id = R.id.unlockDoorButton;
      // The last check; passing it means all eleven views exist and can go into the constructor.
      Button unlockDoorButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockDoorButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentDirectaccessNearbyHomeBinding((ConstraintLayout) rootView, addressText,
          bathsText, bedsText, closeButton, homePhoto, nearbyHeaderText, nearbyHomeDetailsContainer,
          priceText, smallGap, sqftText, unlockDoorButton);
    }
    // Builds the message from the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
