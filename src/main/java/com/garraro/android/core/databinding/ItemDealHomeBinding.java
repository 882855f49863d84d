/*
 * Wraps the deal home card layout: a ConstraintLayout with a home image, a spacer, and text views
 * for the street address and details. Instances come only from bind, reached directly or through
 * either inflate. bind checks the four children in the order detailsText, homeImage, spacer,
 * streetAddressText and throws on the first one missing, naming it by resource name.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ItemDealHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final ImageView homeImage;

  /**
   * Space draws nothing but is still required, so a layout without R.id.spacer fails to bind.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView streetAddressText;

  private ItemDealHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detailsText,
      @NonNull ImageView homeImage, @NonNull Space spacer, @NonNull TextView streetAddressText) {
    this.rootView = rootView;
    this.detailsText = detailsText;
    this.homeImage = homeImage;
    this.spacer = spacer;
    this.streetAddressText = streetAddressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the card root. Adding to parent, which must then
    // be non-null, follows only when attachToParent is set.
    View root = inflater.inflate(R.layout.item_deal_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.detailsText;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.homeImage;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      // Example: with detailsText and homeImage found but spacer missing, id is R.id.spacer at the
      // break, and streetAddressText is never looked up.
      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.streetAddressText;
      TextView streetAddressText = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemDealHomeBinding((ConstraintLayout) rootView, detailsText, homeImage, spacer,
          streetAddressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
