/*
 * Holds typed references to the views of the prominent_photo_home_card_bp layout, whose root is a
 * CardView. Either inflate overload creates the layout without attaching it, adds it to the parent
 * only when asked, and then passes the root to bind. bind looks up each required child by id and
 * throws on the first one that is absent. The nested base card layout gets its own binding through
 * ProminentPhotoBaseCardLayoutBpBinding.bind, and homeCardview is the root itself rather than a
 * child. Every field is set once in the constructor.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ProminentPhotoHomeCardBpBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Binding for the included base card layout, built from the child view found under
   * base_card_layout.
   */
  @NonNull
  public final ProminentPhotoBaseCardLayoutBpBinding baseCardLayout;

  @NonNull
  public final View extensionDivider;

  @NonNull
  public final LinearLayout extensionsLayout;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final CardView homeCardview;

  @NonNull
  public final ConstraintLayout prominentHomeCardLayout;

  private ProminentPhotoHomeCardBpBinding(@NonNull CardView rootView,
      @NonNull ProminentPhotoBaseCardLayoutBpBinding baseCardLayout,
      @NonNull View extensionDivider, @NonNull LinearLayout extensionsLayout,
      @NonNull CardView homeCardview,
      @NonNull ConstraintLayout prominentHomeCardLayout) {
    this.rootView = rootView;
    this.baseCardLayout = baseCardLayout;
    this.extensionDivider = extensionDivider;
    this.extensionsLayout = extensionsLayout;
    this.homeCardview = homeCardview;
    this.prominentHomeCardLayout = prominentHomeCardLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProminentPhotoHomeCardBpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProminentPhotoHomeCardBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added on the next line, so bind always receives the
    // card root and never the parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.prominent_photo_home_card_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProminentPhotoHomeCardBpBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      View baseCardLayout;
      // id is updated before every lookup so that, after a break, it holds the id of the view that
      // was missing.
      id = R.id.base_card_layout;
      baseCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseCardLayout == null) {
        break missingId;
      }
      // The nested bind does its own required-view checks and can throw before the remaining
      // lookups here run.
      ProminentPhotoBaseCardLayoutBpBinding binding_baseCardLayout = ProminentPhotoBaseCardLayoutBpBinding.bind(baseCardLayout);

      View extensionDivider;
      id = R.id.extension_divider;
      extensionDivider = ViewBindings.findChildViewById(rootView, id);
      if (extensionDivider == null) {
        break missingId;
      }

      LinearLayout extensionsLayout;
      id = R.id.extensions_layout;
      extensionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (extensionsLayout == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here.
      CardView homeCardview = (CardView) rootView;

      ConstraintLayout prominentHomeCardLayout;
      id = R.id.prominent_home_card_layout;
      prominentHomeCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (prominentHomeCardLayout == null) {
        break missingId;
      }

      return new ProminentPhotoHomeCardBpBinding((CardView) rootView, binding_baseCardLayout,
          extensionDivider, extensionsLayout, homeCardview, prominentHomeCardLayout);
    }
    // Example: if extension_divider is absent, id still holds R.id.extension_divider and the
    // exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
