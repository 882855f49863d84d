/*
 * Binds the home-card layout by inflating it directly into the given parent and then binding that
 * parent, so the parent is the root. bind requires a HomeCardView and a SharedSearchContainer
 * among the parent's children and throws NullPointerException naming whichever is missing first,
 * checking the home card before the container.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;
import com.garraro.android.view.HomeCardView;
import com.garraro.android.view.SharedSearchContainer;

public final class SharedSearchHomeCardBinding implements ViewBinding {
  /**
   * Set to the caller's parent when built through inflate, not to a view created from the layout.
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
    // The NonNull annotation is not enforced, so a null parent is turned into an explicit
    // NullPointerException before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent to the two-argument inflate attaches the layout's views to it at
    // once.
    inflater.inflate(R.layout.shared_search_home_card, parent);
    // Searches the whole parent, so a child the parent already held with one of these IDs, placed
    // before the new views, would be bound instead.
    return bind(parent);
  }

  @NonNull
  public static SharedSearchHomeCardBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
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
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
