/*
 * Binds the progress button layout, a Button paired with a ProgressBar. inflate adds the layout
 * into a required parent and binds that parent as the root. bind finds both children or throws
 * NullPointerException naming the first missing id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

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
    // Rejects a null parent before inflating, with "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, so the parent becomes the root that bind searches.
    inflater.inflate(R.layout.progress_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ProgressButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The base button is looked up first, so if both views are missing, the message names
    // progress_button_base.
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
