/*
 * Binds the out-of-area banner layout, a LinearLayout root that is also exposed as the banner
 * field. Both inflate overloads end in bind. bind does no ID lookups, so it fails only on a null
 * or non-LinearLayout view.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class OutOfAreaBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the same LinearLayout as rootView; the two fields are never different objects.
   */
  @NonNull
  public final LinearLayout outOfAreaBanner;

  private OutOfAreaBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout outOfAreaBanner) {
    this.rootView = rootView;
    this.outOfAreaBanner = outOfAreaBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutOfAreaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutOfAreaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.out_of_area_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutOfAreaBannerBinding bind(@NonNull View rootView) {
    // Without this check the casts below would pass null through and produce a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both references come from the one rootView, so changing the banner changes the root itself.
    LinearLayout rootBanner = (LinearLayout) rootView;
    LinearLayout outOfAreaBanner = (LinearLayout) rootView;

    return new OutOfAreaBannerBinding(rootBanner, outOfAreaBanner);
  }
}
