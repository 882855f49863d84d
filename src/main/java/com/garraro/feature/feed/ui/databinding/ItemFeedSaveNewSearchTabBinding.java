/*
 * Gives typed access to item_feed_save_new_search_tab: a LinearLayout root with a count text and a
 * tab title text. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * up newCountText, then tabTitleText, and either returns a holder of both or throws a
 * NullPointerException naming the first id that is absent.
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

public final class ItemFeedSaveNewSearchTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newCountText;

  @NonNull
  public final TextView tabTitleText;

  private ItemFeedSaveNewSearchTabBinding(@NonNull LinearLayout rootView,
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
  public static ItemFeedSaveNewSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedSaveNewSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; the root is then added
    // by hand, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_feed_save_new_search_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedSaveNewSearchTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If newCountText is missing, tabTitleText is never looked up and the message names
    // newCountText.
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

      // The cast throws ClassCastException if bind receives a root that is not a LinearLayout.
      return new ItemFeedSaveNewSearchTabBinding((LinearLayout) rootView, newCountText,
          tabTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
