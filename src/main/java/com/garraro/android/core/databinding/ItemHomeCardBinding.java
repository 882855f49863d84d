/*
 * Binds a FrameLayout-rooted item whose only tracked child is an EditShortlistHomeCardView, so
 * code holding the binding reaches the card without its own ID lookup. inflate produces the views
 * and delegates to bind. bind resolves the card by ID under the root and throws if it is missing.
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
import com.garraro.android.core.view.homecard.EditShortlistHomeCardView;

public final class ItemHomeCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditShortlistHomeCardView homeCard;

  private ItemHomeCardBinding(@NonNull FrameLayout rootView,
      @NonNull EditShortlistHomeCardView homeCard) {
    this.rootView = rootView;
    this.homeCard = homeCard;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_card;
      // The result is typed by the assignment target, so a view with this ID of some other class
      // fails here with ClassCastException rather than with the missing-ID error.
      EditShortlistHomeCardView homeCard = ViewBindings.findChildViewById(rootView, id);
      if (homeCard == null) {
        break missingId;
      }

      return new ItemHomeCardBinding((FrameLayout) rootView, homeCard);
    }
    // Turns the numeric ID into its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
