/*
 * Wraps the item_feed_settings_subtitle layout, whose root FrameLayout is the only view exposed,
 * and looks up no children. inflate builds the layout and passes the root to bind, which only
 * checks for null and casts.
 */
package com.garraro.feature.feed.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.feature.feed.ui.R;

public final class ItemFeedSettingsSubtitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemFeedSettingsSubtitleBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedSettingsSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedSettingsSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_settings_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedSettingsSubtitleBinding bind(@NonNull View rootView) {
    // The explicit check is kept despite @NonNull, because that annotation is not enforced at
    // runtime; a null root throws here instead of producing a holder with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is not a FrameLayout.
    return new ItemFeedSettingsSubtitleBinding((FrameLayout) rootView);
  }
}
