/*
 * Wraps the open_house_home_card_deletion layout, whose FrameLayout root is itself the checkmark
 * container. inflate creates the root detached, optionally attaches it, and bind only rejects null
 * and casts; with no child lookup, this bind never fails on an absent id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class OpenHouseHomeCardDeletionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeCardCheckmarkContainer;

  private OpenHouseHomeCardDeletionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeCardCheckmarkContainer) {
    this.rootView = rootView;
    this.homeCardCheckmarkContainer = homeCardCheckmarkContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenHouseHomeCardDeletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenHouseHomeCardDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_house_home_card_deletion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenHouseHomeCardDeletionBinding bind(@NonNull View rootView) {
    // Only a null root or a root that is not a FrameLayout can make this bind fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The checkmark container field and getRoot return the same object, so changes made through
    // either affect the same view.
    FrameLayout homeCardCheckmarkContainer = (FrameLayout) rootView;

    return new OpenHouseHomeCardDeletionBinding((FrameLayout) rootView, homeCardCheckmarkContainer);
  }
}
