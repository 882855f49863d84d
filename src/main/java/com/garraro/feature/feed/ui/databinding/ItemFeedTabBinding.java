/*
 * Binds the item_feed_tab layout: a LinearLayout root holding two text views, one for the tab
 * title and one for a new-items count. Either inflate variant creates the views and defers to
 * bind. bind resolves newCountText, then tabTitleText, by id and throws with the resource name of
 * the first one absent. The holder is immutable, so binding the same root again yields a new
 * holder over the same view objects.
 */
package com.garraro.feature.feed.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.feature.feed.ui.R;

public final class ItemFeedTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newCountText;

  @NonNull
  public final TextView tabTitleText;

  private ItemFeedTabBinding(@NonNull LinearLayout rootView, @NonNull TextView newCountText,
      @NonNull TextView tabTitleText) {
    this.rootView = rootView;
    this.newCountText = newCountText;
    this.tabTitleText = tabTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the parent only shapes layout params; the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_feed_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both ids are missing, only newCountText is reported, because lookup stops at the first
      // break.
      id = R.id.newCountText;
      TextView newCountText = ViewBindings.findChildViewById(rootView, id);
      if (newCountText == null) {
        break missingId;
      }

      id = R.id.tabTitleText;
      TextView tabTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleText == null) {
        break missingId;
      }

      // Both children were found at this point; the root must be a LinearLayout or this cast
      // throws.
      return new ItemFeedTabBinding((LinearLayout) rootView, newCountText, tabTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
