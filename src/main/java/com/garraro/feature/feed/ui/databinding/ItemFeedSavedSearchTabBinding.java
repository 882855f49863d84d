/*
 * Binds item_feed_saved_search_tab, a LinearLayout root holding a count text and a tab title text
 * looked up by the same ids as ItemFeedSaveNewSearchTabBinding. Both inflate overloads inflate
 * this layout and call bind. bind returns a holder of both views, or throws a NullPointerException
 * with the resource name of the first id it could not find.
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

public final class ItemFeedSavedSearchTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newCountText;

  @NonNull
  public final TextView tabTitleText;

  private ItemFeedSavedSearchTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView newCountText, @NonNull TextView tabTitleText) {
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
  public static ItemFeedSavedSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedSavedSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call yields the layout root for bind; attaching happens
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_saved_search_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedSavedSearchTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order, newCountText then tabTitleText, decides which id is reported when both
    // views are missing.
    missingId: {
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

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ItemFeedSavedSearchTabBinding((LinearLayout) rootView, newCountText, tabTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
