/*
 * Wraps the ldp_block_box layout, whose root FrameLayout is the only view the binding exposes. The
 * inflate overloads create the tree and pass it to bind, which does no child lookups.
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

public final class LdpBlockBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout blockBoxSection;

  private LdpBlockBoxBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blockBoxSection) {
    this.rootView = rootView;
    this.blockBoxSection = blockBoxSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpBlockBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpBlockBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root only when asked, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ldp_block_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpBlockBoxBinding bind(@NonNull View rootView) {
    // A null root is rejected here explicitly, because no child search runs that would fail on it
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // blockBoxSection and rootView are the same object; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout blockBoxSection = (FrameLayout) rootView;

    return new LdpBlockBoxBinding((FrameLayout) rootView, blockBoxSection);
  }
}
