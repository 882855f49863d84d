/*
 * Binds the filter_results_dialog layout to two buttons, a spinner, a nested ConstraintLayout and
 * a text view. inflate creates the view tree and calls bind, which resolves all five required
 * children before building the binding through the private constructor. Because bind either finds
 * all five or throws, every public field of a returned binding is non-null. filterSpinnerLayout is
 * a ConstraintLayout inside the root and is a separate view from the private rootView returned by
 * getRoot.
 */
package com.garraro.android.databinding;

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

import com.garraro.android.R;

public final class FilterResultsDialogBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to ConstraintLayout when constructing the binding.
   */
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
   * Private, so a binding is only built by bind once all five children have been found.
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
    return rootView;
  }

  @NonNull
  public static FilterResultsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterResultsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; attaching happens only through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_results_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterResultsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing child; if only filter_method_spinner is absent, both
    // buttons are found, id is left at R.id.filter_method_spinner, and the last two ids are never
    // searched.
    missingId: {
      id = R.id.apply_filter_button;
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
      // The nested layout is looked up like any other child; a view of another type under this id
      // fails the assignment with ClassCastException.
      ConstraintLayout filterSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      return new FilterResultsDialogBinding((ConstraintLayout) rootView, applyFilterButton,
          cancelFilterButton, filterMethodSpinner, filterSpinnerLayout, filterText);
    }
    // Reached only by a break, with id still holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
