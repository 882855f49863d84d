/*
 * Wraps the result_list_divider layout, whose root is a single TextView with no children to find.
 * bind checks only that the view is non-null and casts it, so listDivider and getRoot are the same
 * view. A root that is not a TextView throws ClassCastException.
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

public final class ResultListDividerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView listDivider;

  private ResultListDividerBinding(@NonNull TextView rootView, @NonNull TextView listDivider) {
    this.rootView = rootView;
    this.listDivider = listDivider;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultListDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the TextView itself. Attaching happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.result_list_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultListDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView listDivider = (TextView) rootView;

    return new ResultListDividerBinding((TextView) rootView, listDivider);
  }
}
