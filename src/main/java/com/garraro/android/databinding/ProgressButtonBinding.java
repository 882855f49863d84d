/*
 * Holds references to a button and a progress bar that inflate adds into a given parent. The
 * parent becomes the binding's root. bind throws a NullPointerException naming the first of the
 * two ids it cannot find.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class ProgressButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button progressButtonBase;

  @NonNull
  public final ProgressBar progressButtonSpinner;

  private ProgressButtonBinding(@NonNull View rootView, @NonNull Button progressButtonBase,
      @NonNull ProgressBar progressButtonSpinner) {
    this.rootView = rootView;
    this.progressButtonBase = progressButtonBase;
    this.progressButtonSpinner = progressButtonSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the layout's views to it, so bind receives the
    // parent and searches its descendants.
    inflater.inflate(R.layout.progress_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ProgressButtonBinding bind(@NonNull View rootView) {
    // The button is looked up before the spinner, so if both are absent the button's id is the one
    // reported.
    int id;
    missingId: {
      id = R.id.progress_button_base;
      Button progressButtonBase = ViewBindings.findChildViewById(rootView, id);
      if (progressButtonBase == null) {
        break missingId;
      }

      id = R.id.progress_button_spinner;
      ProgressBar progressButtonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressButtonSpinner == null) {
        break missingId;
      }

      return new ProgressButtonBinding(rootView, progressButtonBase, progressButtonSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
