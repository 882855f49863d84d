/*
 * Binds the rental saved-search edit layout to typed fields: a ConstraintLayout root holding a
 * name text field, a rental search filter form, a divider, a scroll view, a frame and a
 * ProgressButton. Callers get an instance through inflate, which builds the tree from the layout
 * resource, or through bind on an existing tree, because the constructor is private. bind looks up
 * the six children in field order and returns only when all were found, so each field stays
 * non-null for the binding's life.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.garraro.android.R;
import com.garraro.android.view.ProgressButton;
import com.garraro.android.view.search.RentalSearchFilterFormView;

public final class ActivityRentalSavedSearchEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText nameField;

  @NonNull
  public final RentalSearchFilterFormView rentalSearchFilterForm;

  /**
   * Declared as plain View, so an element of any class with this ID passes the lookup without a
   * cast failure.
   */
  @NonNull
  public final View savedSearchDivider;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout submitButtonFrame;

  @NonNull
  public final ProgressButton updateButton;

  private ActivityRentalSavedSearchEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText nameField, @NonNull RentalSearchFilterFormView rentalSearchFilterForm,
      @NonNull View savedSearchDivider, @NonNull ScrollView scrollView,
      @NonNull FrameLayout submitButtonFrame, @NonNull ProgressButton updateButton) {
    this.rootView = rootView;
    this.nameField = nameField;
    this.rentalSearchFilterForm = rentalSearchFilterForm;
    this.savedSearchDivider = savedSearchDivider;
    this.scrollView = scrollView;
    this.submitButtonFrame = submitButtonFrame;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalSavedSearchEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalSavedSearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout parameters only; adding the root happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_rental_saved_search_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalSavedSearchEditBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID to id first. If the scroll view is absent after three successful
    // lookups, id is R.id.scrollView when the block is left, and the message names it.
    missingId: {
      id = R.id.nameField;
      TextInputEditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.rentalSearchFilterForm;
      // Assigning to RentalSearchFilterFormView casts the found view, so an element with this ID
      // but of another class throws ClassCastException.
      RentalSearchFilterFormView rentalSearchFilterForm = ViewBindings.findChildViewById(rootView, id);
      if (rentalSearchFilterForm == null) {
        break missingId;
      }

      id = R.id.saved_search_divider;
      View savedSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchDivider == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit_button_frame;
      FrameLayout submitButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonFrame == null) {
        break missingId;
      }

      id = R.id.updateButton;
      ProgressButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Runs once all six lookups have succeeded; a root that is not a ConstraintLayout fails this
      // cast.
      return new ActivityRentalSavedSearchEditBinding((ConstraintLayout) rootView, nameField,
          rentalSearchFilterForm, savedSearchDivider, scrollView, submitButtonFrame, updateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
