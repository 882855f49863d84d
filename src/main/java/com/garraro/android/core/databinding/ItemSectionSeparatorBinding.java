/*
 * Wraps item_section_separator, whose root is a plain View with no children looked up, so bind
 * needs no cast and no id checks. Both inflate overloads create the view and pass it to bind,
 * which only rejects null.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class ItemSectionSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemSectionSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the separator view itself; addView then attaches it, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_section_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionSeparatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSectionSeparatorBinding(rootView);
  }
}
