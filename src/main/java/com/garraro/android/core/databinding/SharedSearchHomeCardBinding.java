/*
 * Binds a layout whose views are inflated straight into a given parent, which then becomes the
 * binding's root, and exposes its home card and shared search container. For that reason inflate
 * requires a parent, and bind searches that parent for both ids.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.HomeCardView;
import com.garraro.android.core.view.SharedSearchContainer;

public final class SharedSearchHomeCardBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent was passed in, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HomeCardView homeCard;

  @NonNull
  public final SharedSearchContainer sharedSearchContainer;

  private SharedSearchHomeCardBinding(@NonNull View rootView, @NonNull HomeCardView homeCard,
      @NonNull SharedSearchContainer sharedSearchContainer) {
    this.rootView = rootView;
    this.homeCard = homeCard;
    this.sharedSearchContainer = sharedSearchContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedSearchHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks at runtime as well, because the annotation alone does not stop a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate form attaches the inflated views to parent, so parent, not the returned view,
    // is what bind receives.
    inflater.inflate(R.layout.shared_search_home_card, parent);
    return bind(parent);
  }

  @NonNull
  public static SharedSearchHomeCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.home_card;
      HomeCardView homeCard = ViewBindings.findChildViewById(rootView, id);
      if (homeCard == null) {
        break missingId;
      }

      id = R.id.shared_search_container;
      SharedSearchContainer sharedSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchContainer == null) {
        break missingId;
      }

      return new SharedSearchHomeCardBinding(rootView, homeCard, sharedSearchContainer);
    }
    // Reports whichever of the two ids was missing first, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
