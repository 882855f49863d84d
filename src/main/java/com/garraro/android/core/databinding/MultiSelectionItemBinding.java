/*
 * Wraps a layout whose root is itself a TextView, exposing that one view both through getRoot and
 * as selectionButton. Both inflate overloads end in bind, so every instance comes from bind.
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

public final class MultiSelectionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView selectionButton;

  private MultiSelectionItemBinding(@NonNull TextView rootView,
      @NonNull TextView selectionButton) {
    this.rootView = rootView;
    this.selectionButton = selectionButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the parent supply layout params without
    // adding the view. Attaching happens on the next line, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.multi_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectionItemBinding bind(@NonNull View rootView) {
    // Checked even though the parameter is marked non-null, so a null gives a NullPointerException
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. The same object then fills both
    // fields.
    TextView selectionButton = (TextView) rootView;

    return new MultiSelectionItemBinding((TextView) rootView, selectionButton);
  }
}
