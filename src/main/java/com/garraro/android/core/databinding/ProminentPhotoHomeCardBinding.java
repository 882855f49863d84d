/*
 * Binds the prominent_photo_home_card layout, which has a CardView root holding an included base
 * card, an extensions container, a divider and an inner ConstraintLayout. bind locates the
 * included view and passes it to ProminentPhotoBaseCardLayoutBinding.bind, so this binding carries
 * the nested binding as a field. The first missing child stops binding with a NullPointerException
 * naming its ID, and inflate hands its result to bind.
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

public final class ProminentPhotoHomeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A nested binding object rather than a view; the included layout's children are reached through
   * its fields.
   */
  @NonNull
  public final ProminentPhotoBaseCardLayoutBinding baseCardLayout;

  @NonNull
  public final View extensionDivider;

  @NonNull
  public final LinearLayout extensionsLayout;

  /**
   * Set from the cast root in bind, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final CardView homeCardview;

  @NonNull
  public final ConstraintLayout prominentHomeCardLayout;

  private ProminentPhotoHomeCardBinding(@NonNull CardView rootView,
      @NonNull ProminentPhotoBaseCardLayoutBinding baseCardLayout, @NonNull View extensionDivider,
      @NonNull LinearLayout extensionsLayout, @NonNull CardView homeCardview,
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
  public static ProminentPhotoHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProminentPhotoHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the base card binding, the root is attached by hand so that inflate returns the card;
    // attaching to a null parent fails at addView.
    View root = inflater.inflate(R.layout.prominent_photo_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProminentPhotoHomeCardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.base_card_layout;
      View baseCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseCardLayout == null) {
        break missingId;
      }
      // The nested bind runs before extension_divider and the remaining IDs are looked up, so any
      // failure it raises comes before the outer checks.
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

      // A cast, not a lookup, so id still holds R.id.extensions_layout; a root that is not a
      // CardView throws a ClassCastException here.
      CardView homeCardview = (CardView) rootView;

      id = R.id.prominent_home_card_layout;
      ConstraintLayout prominentHomeCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (prominentHomeCardLayout == null) {
        break missingId;
      }

      return new ProminentPhotoHomeCardBinding((CardView) rootView, binding_baseCardLayout,
          extensionDivider, extensionsLayout, homeCardview, prominentHomeCardLayout);
    }
    // Names the ID that was being looked up at the break, for example the full name of
    // extension_divider if that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
