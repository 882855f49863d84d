/*
 * Binds the item_feed_settings_saved_search_legacy layout into a holder with the delete button,
 * the edit button and the name views. inflate creates the layout under an optional parent and
 * passes its root to bind. bind looks up each child in declared order and either returns the
 * holder or throws naming the first id it could not find. Unlike the other saved-search row
 * binding, this one carries a delete button and has no details text or row field.
 */
package com.garraro.feature.feed.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.feature.feed.ui.R;

public final class ItemFeedSettingsSavedSearchLegacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView savedSearchDeleteButton;

  @NonNull
  public final ImageView savedSearchEditButton;

  @NonNull
  public final TextView savedSearchName;

  private ItemFeedSettingsSavedSearchLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView savedSearchDeleteButton, @NonNull ImageView savedSearchEditButton,
      @NonNull TextView savedSearchName) {
    this.rootView = rootView;
    this.savedSearchDeleteButton = savedSearchDeleteButton;
    this.savedSearchEditButton = savedSearchEditButton;
    this.savedSearchName = savedSearchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedSettingsSavedSearchLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedSettingsSavedSearchLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_settings_saved_search_legacy, parent, false);
    // attachToParent set to true with a null parent fails at addView, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedSettingsSavedSearchLegacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run delete, then edit, then name; when several views are absent, the exception
      // reports only the first in this order.
      id = R.id.saved_search_delete_button;
      ImageView savedSearchDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchDeleteButton == null) {
        break missingId;
      }

      id = R.id.saved_search_edit_button;
      ImageView savedSearchEditButton = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchEditButton == null) {
        break missingId;
      }

      id = R.id.saved_search_name;
      TextView savedSearchName = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other root type fails here with
      // ClassCastException, even though all children were found.
      return new ItemFeedSettingsSavedSearchLegacyBinding((ConstraintLayout) rootView,
          savedSearchDeleteButton, savedSearchEditButton, savedSearchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
