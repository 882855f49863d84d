/*
 * Holds the GridLayout root of the checklist layout and keeps no child view references. inflate
 * builds the view tree and passes it to bind, which only null-checks and casts it. The
 * one-argument inflate uses no parent and does not attach.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.R;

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
    // The parent is passed only so that the root's layout params are resolved against it, and
    // attaching happens separately below. A null parent with attachToParent true throws from
    // addView.
    View root = inflater.inflate(R.layout.propertytype_filter_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertytypeFilterChecklistBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PropertytypeFilterChecklistBinding((GridLayout) rootView);
  }
}
