/*
 * Binds the panel_loading views, which are inflated directly into a caller's parent. The binding's
 * root is therefore that parent, and its one field is the progress spinner found beneath it.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

/**
 * @see R.layout#panel_loading
 */
public final class PanelLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar loadingSpinner;

  private PanelLoadingBinding(@NonNull View rootView, @NonNull ProgressBar loadingSpinner) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here because the layout is always attached to it and then bound as
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.panel_loading, parent);
    // The views were attached to parent, so parent is what gets bound. The spinner must be a
    // descendant of parent, not parent itself.
    return bind(parent);
  }

  @NonNull
  public static PanelLoadingBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      return new PanelLoadingBinding(rootView, loadingSpinner);
    }
    // Only loadingSpinner is looked up, so any failure names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
