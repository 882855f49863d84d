/*
 * Binds a ConstraintLayout-rooted layout holding two buttons and a results TextView, and exposes
 * them as final fields so callers skip repeated ID lookups. Both inflate overloads lead into bind.
 * bind resolves each child by ID in a fixed order and builds the binding only when all three are
 * found. Otherwise it throws, naming the first ID that failed.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ItemFavoritesFilterSortButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button topLevelFavoritesFilterButton;

  @NonNull
  public final TextView topLevelFavoritesResults;

  @NonNull
  public final Button topLevelFavoritesSortButton;

  private ItemFavoritesFilterSortButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button topLevelFavoritesFilterButton,
      @NonNull TextView topLevelFavoritesResults,
      @NonNull Button topLevelFavoritesSortButton) {
    this.rootView = rootView;
    this.topLevelFavoritesFilterButton = topLevelFavoritesFilterButton;
    this.topLevelFavoritesResults = topLevelFavoritesResults;
    this.topLevelFavoritesSortButton = topLevelFavoritesSortButton;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesFilterSortButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesFilterSortButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is left to the
    // addView call so the inflater returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_favorites_filter_sort_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesFilterSortButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried. For example, a missing sort button leaves id at R.id.top_level_favorites_sort_button,
    // and the code after the block turns it into the error message.
    missingId: {
      id = R.id.top_level_favorites_filter_button;
      Button topLevelFavoritesFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (topLevelFavoritesFilterButton == null) {
        break missingId;
      }

      id = R.id.top_level_favorites_results;
      TextView topLevelFavoritesResults = ViewBindings.findChildViewById(rootView, id);
      if (topLevelFavoritesResults == null) {
        break missingId;
      }

      id = R.id.top_level_favorites_sort_button;
      Button topLevelFavoritesSortButton = ViewBindings.findChildViewById(rootView, id);
      if (topLevelFavoritesSortButton == null) {
        break missingId;
      }

      return new ItemFavoritesFilterSortButtonBinding((ConstraintLayout) rootView,
          topLevelFavoritesFilterButton, topLevelFavoritesResults, topLevelFavoritesSortButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
