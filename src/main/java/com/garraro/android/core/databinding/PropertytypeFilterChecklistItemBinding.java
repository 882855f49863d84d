/*
 * Wraps propertytype_filter_checklist_item, a layout made of a single CheckBox, so getRoot returns
 * the checkbox itself. inflate creates the layout unattached, optionally adds it to parent, and
 * bind checks the view for null and casts it.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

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
    // The view is inflated unattached and added only on request, so bind always receives the
    // CheckBox and never the parent.
    View root = inflater.inflate(R.layout.propertytype_filter_checklist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertytypeFilterChecklistItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than CheckBox throws ClassCastException.
    return new PropertytypeFilterChecklistItemBinding((CheckBox) rootView);
  }
}
