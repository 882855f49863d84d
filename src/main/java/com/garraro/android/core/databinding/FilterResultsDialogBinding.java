/*
 * Wraps the filter results dialog layout with typed, non-null references to its two buttons, its
 * method spinner, a nested spinner layout and a text view. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each required child by ID and hands the found
 * views to the private constructor. bind can also be called directly on a tree that already
 * exists. After construction the object only holds these references and does no work of its own.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class FilterResultsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyFilterButton;

  @NonNull
  public final Button cancelFilterButton;

  @NonNull
  public final Spinner filterMethodSpinner;

  @NonNull
  public final ConstraintLayout filterSpinnerLayout;

  @NonNull
  public final TextView filterText;

  /**
   * Only bind calls this, so each field is set once from a view already checked to be present and
   * is never null.
   */
  private FilterResultsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyFilterButton, @NonNull Button cancelFilterButton,
      @NonNull Spinner filterMethodSpinner, @NonNull ConstraintLayout filterSpinnerLayout,
      @NonNull TextView filterText) {
    this.rootView = rootView;
    this.applyFilterButton = applyFilterButton;
    this.cancelFilterButton = cancelFilterButton;
    this.filterMethodSpinner = filterMethodSpinner;
    this.filterSpinnerLayout = filterSpinnerLayout;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast, not the parent passed to
    // inflate.
    return rootView;
  }

  @NonNull
  public static FilterResultsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterResultsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent, when given, only supplies layout
    // parameters. Attaching is done separately below, so bind receives the layout's own root
    // either way. With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.filter_results_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterResultsDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.apply_filter_button;
      // Checks run in this order, so if both buttons are missing, the apply button's ID is the one
      // reported.
      Button applyFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFilterButton == null) {
        break missingId;
      }

      id = R.id.cancel_filter_button;
      Button cancelFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelFilterButton == null) {
        break missingId;
      }

      id = R.id.filter_method_spinner;
      Spinner filterMethodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (filterMethodSpinner == null) {
        break missingId;
      }

      id = R.id.filter_spinner_layout;
      ConstraintLayout filterSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // The passed root must itself be a ConstraintLayout; any other root type throws
      // ClassCastException here, even though every child lookup succeeded.
      return new FilterResultsDialogBinding((ConstraintLayout) rootView, applyFilterButton,
          cancelFilterButton, filterMethodSpinner, filterSpinnerLayout, filterText);
    }
    // Gives "package:type/entry", e.g. "com.garraro.android.core:id/filter_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
