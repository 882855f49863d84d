/*
 * Holds typed references to the views of the item_feed_settings_saved_search layout, so callers
 * avoid repeated id lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind finds each required child by id, fails fast on the first one absent, and builds the
 * immutable holder. The root must be a ConstraintLayout, and it is kept both as the private root
 * and as the public savedSearchRow field.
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

public final class ItemFeedSettingsSavedSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView savedSearchDetails;

  @NonNull
  public final ImageView savedSearchEditButton;

  @NonNull
  public final TextView savedSearchName;

  /**
   * Same object as the root view; bind assigns it from the cast root rather than from a child
   * lookup, so no id check applies to it.
   */
  @NonNull
  public final ConstraintLayout savedSearchRow;

  private ItemFeedSettingsSavedSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView savedSearchDetails, @NonNull ImageView savedSearchEditButton,
      @NonNull TextView savedSearchName, @NonNull ConstraintLayout savedSearchRow) {
    this.rootView = rootView;
    this.savedSearchDetails = savedSearchDetails;
    this.savedSearchEditButton = savedSearchEditButton;
    this.savedSearchName = savedSearchName;
    this.savedSearchRow = savedSearchRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedSettingsSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedSettingsSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while leaving
    // attachment to the flag below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_feed_settings_saved_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedSettingsSavedSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found; separating an assignment from its lookup would misreport the missing id.
      id = R.id.saved_search_details;
      TextView savedSearchDetails = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchDetails == null) {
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

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout savedSearchRow = (ConstraintLayout) rootView;

      return new ItemFeedSettingsSavedSearchBinding((ConstraintLayout) rootView,
          savedSearchDetails, savedSearchEditButton, savedSearchName, savedSearchRow);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing name
    // view yields a message ending in id/saved_search_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
