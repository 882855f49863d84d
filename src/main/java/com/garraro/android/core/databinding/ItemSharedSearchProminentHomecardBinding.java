/*
 * Wraps item_shared_search_prominent_homecard: a FrameLayout root containing a
 * SharedSearchHomeCardView with id home_card. inflate builds the view tree and hands the root to
 * bind, which locates the card and either returns a binding holding both or throws with the card's
 * resource name.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.SharedSearchHomeCardView;

public final class ItemSharedSearchProminentHomecardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SharedSearchHomeCardView homeCard;

  private ItemSharedSearchProminentHomecardBinding(@NonNull FrameLayout rootView,
      @NonNull SharedSearchHomeCardView homeCard) {
    this.rootView = rootView;
    this.homeCard = homeCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedSearchProminentHomecardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedSearchProminentHomecardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView so the returned view is
    // the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.item_shared_search_prominent_homecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedSearchProminentHomecardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.home_card;
      // The lookup result is typed by the assignment target, so a home_card view of another type
      // fails with ClassCastException here rather than taking the null branch.
      SharedSearchHomeCardView homeCard = ViewBindings.findChildViewById(rootView, id);
      if (homeCard == null) {
        break missingId;
      }

      return new ItemSharedSearchProminentHomecardBinding((FrameLayout) rootView, homeCard);
    }
    // Reached only when home_card is absent, since the block's sole exit besides the break is the
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
