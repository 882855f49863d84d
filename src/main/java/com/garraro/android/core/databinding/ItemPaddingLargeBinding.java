/*
 * Binds the large padding item layout, exposing only its FrameLayout root and no child views. The
 * inflate overloads and bind follow the same path as the smaller padding binding, but inflate a
 * different layout resource.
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

public final class ItemPaddingLargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemPaddingLargeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaddingLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaddingLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The only line that differs from the smaller padding binding's inflate: it loads the large
    // padding layout.
    View root = inflater.inflate(R.layout.item_padding_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaddingLargeBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check keeps a null root from producing a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException here.
    return new ItemPaddingLargeBinding((FrameLayout) rootView);
  }
}
