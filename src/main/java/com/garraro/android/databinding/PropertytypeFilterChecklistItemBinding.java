/*
 * Wraps a single CheckBox that is the whole root of one checklist item layout. Both inflate
 * overloads end in bind, which rejects a null view with a NullPointerException and throws
 * ClassCastException if the root is not a CheckBox.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.R;

public final class PropertytypeFilterChecklistItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private PropertytypeFilterChecklistItemBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertytypeFilterChecklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertytypeFilterChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.propertytype_filter_checklist_item, parent, false);
    // With attachToParent true the item is added as the parent's last child, so parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertytypeFilterChecklistItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PropertytypeFilterChecklistItemBinding((CheckBox) rootView);
  }
}
