/*
 * Binds the outer card, a CardView that wraps the base card layout found under id
 * base_card_layout, together with an extensions area and a divider. bind finds that base card view
 * and hands it to ProminentPhotoBaseCardLayoutBinding.bind, then looks up the remaining children.
 * A returned binding therefore gives typed access both to the outer card and to every base card
 * view.
 */
package com.garraro.android.databinding;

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

import com.garraro.android.R;

public final class ProminentPhotoHomeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A nested binding, not a view; its root is the view found under base_card_layout.
   */
  @NonNull
  public final ProminentPhotoBaseCardLayoutBinding baseCardLayout;

  @NonNull
  public final View extensionDivider;

  @NonNull
  public final LinearLayout extensionsLayout;

  /**
   * The same object as the private rootView, stored by casting the root rather than by a lookup.
   */
  @NonNull
  public final CardView homeCardview;

  @NonNull
  public final ConstraintLayout prominentHomeCardLayout;

  private ProminentPhotoHomeCardBinding(@NonNull CardView rootView,
      @NonNull ProminentPhotoBaseCardLayoutBinding baseCardLayout,
      @NonNull View extensionDivider, @NonNull LinearLayout extensionsLayout,
      @NonNull CardView homeCardview, @NonNull ConstraintLayout prominentHomeCardLayout) {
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
  public static ProminentPhotoHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProminentPhotoHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the card root for bind; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.prominent_photo_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProminentPhotoHomeCardBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.base_card_layout;
      View baseCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseCardLayout == null) {
        break missingId;
      }
      // The nested bind searches only below the base card view. It throws its own
      // NullPointerException naming its own missing id, before any of this card's remaining ids
      // are checked.
      ProminentPhotoBaseCardLayoutBinding binding_baseCardLayout = ProminentPhotoBaseCardLayoutBinding.bind(baseCardLayout);

      id = R.id.extension_divider;
      View extensionDivider = ViewBindings.findChildViewById(rootView, id);
      if (extensionDivider == null) {
        break missingId;
      }

      id = R.id.extensions_layout;
      LinearLayout extensionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (extensionsLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a CardView.
      CardView homeCardview = (CardView) rootView;

      id = R.id.prominent_home_card_layout;
      ConstraintLayout prominentHomeCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (prominentHomeCardLayout == null) {
        break missingId;
      }

      return new ProminentPhotoHomeCardBinding((CardView) rootView, binding_baseCardLayout,
          extensionDivider, extensionsLayout, homeCardview, prominentHomeCardLayout);
    }
    // id is the first missing id in lookup order; for example, it is extension_divider when both
    // that view and extensions_layout are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
