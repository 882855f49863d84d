/*
 * Wraps the item_feed_tune_subtitle layout with only its FrameLayout root, so bind needs no child
 * lookups and fails only on a null root or a root that is not a FrameLayout.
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

public final class ItemFeedTuneSubtitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemFeedTuneSubtitleBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedTuneSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedTuneSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attachment happens solely through the
    // flag.
    View root = inflater.inflate(R.layout.item_feed_tune_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedTuneSubtitleBinding bind(@NonNull View rootView) {
    // A runtime guard is needed because @NonNull is advisory; the exception message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFeedTuneSubtitleBinding((FrameLayout) rootView);
  }
}
