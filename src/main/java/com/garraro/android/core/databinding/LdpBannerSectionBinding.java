/*
 * Wraps the ldp_banner_section layout, whose FrameLayout root is the only view exposed, both
 * through getRoot and as bannerContainer. bind does no child lookups: it checks for null and casts
 * the root.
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

public final class LdpBannerSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; no child view is looked up for it.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  private LdpBannerSectionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerContainer) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpBannerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpBannerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ldp_banner_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpBannerSectionBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, and casting null succeeds in Java, so
    // without this check a null root would produce a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout bannerContainer = (FrameLayout) rootView;

    return new LdpBannerSectionBinding((FrameLayout) rootView, bannerContainer);
  }
}
