/*
 * Wraps the sort_spinner_item layout, whose root is a single TextView exposed only through
 * getRoot. inflate inflates it detached, adds it to the parent if asked, and hands the view to
 * bind, which rejects null and casts it.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class SortSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SortSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SortSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.sort_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new SortSpinnerItemBinding((TextView) rootView);
  }
}
