/*
 * Wraps the propertytype_filter_checklist layout, whose root is a GridLayout, without holding any
 * child references. inflate creates the layout unattached, optionally adds it to parent, and bind
 * only checks the root for null and casts it.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class PropertytypeFilterChecklistBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private PropertytypeFilterChecklistBinding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertytypeFilterChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertytypeFilterChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.propertytype_filter_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertytypeFilterChecklistBinding bind(@NonNull View rootView) {
    // There are no child lookups here that would fail on a null root, so a null root is rejected
    // with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a GridLayout throws ClassCastException.
    return new PropertytypeFilterChecklistBinding((GridLayout) rootView);
  }
}
