/*
 * Binds the activity_rental_saved_search_edit layout: a ConstraintLayout root with seven views
 * found below it by id, among them a TextInputEditText, a RentalSearchFilterFormView, a ScrollView
 * and a ProgressButton. inflate creates the tree detached, attaches it through addView when asked,
 * and passes the root to bind. bind searches for each child in field order and builds the binding
 * only when all seven exist. Otherwise it throws a NullPointerException naming the first one
 * absent, so callers never receive a binding with empty fields.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.garraro.android.core.R;
import com.garraro.android.core.view.ProgressButton;
import com.garraro.android.core.view.search.RentalSearchFilterFormView;

public final class ActivityRentalSavedSearchEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView actionbarDividerComposeView;

  @NonNull
  public final TextInputEditText nameField;

  @NonNull
  public final RentalSearchFilterFormView rentalSearchFilterForm;

  /**
   * Typed as plain View, so only View methods are available through it without a cast.
   */
  @NonNull
  public final View savedSearchDivider;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout submitButtonFrame;

  @NonNull
  public final ProgressButton updateButton;

  /**
   * Only bind calls this, once all seven lookups have returned views.
   */
  private ActivityRentalSavedSearchEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView actionbarDividerComposeView,
      @NonNull TextInputEditText nameField,
      @NonNull RentalSearchFilterFormView rentalSearchFilterForm,
      @NonNull View savedSearchDivider, @NonNull ScrollView scrollView,
      @NonNull FrameLayout submitButtonFrame, @NonNull ProgressButton updateButton) {
    this.rootView = rootView;
    this.actionbarDividerComposeView = actionbarDividerComposeView;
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
    // Uses no parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalSavedSearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that the layout root comes back rather than the parent. Attachment
    // is done afterwards by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_rental_saved_search_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalSavedSearchEditBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first null. With nameField present and rentalSearchFilterForm absent,
      // the third step breaks, and the views from saved_search_divider through updateButton are
      // never searched.
      id = R.id.actionbarDividerComposeView;
      ComposeView actionbarDividerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDividerComposeView == null) {
        break missingId;
      }

      id = R.id.nameField;
      TextInputEditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.rentalSearchFilterForm;
      // findChildViewById is generic, so its result is assigned to the custom view type without a
      // written cast. A view with this id but of another class would throw ClassCastException at
      // this assignment.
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

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all the children were found.
      return new ActivityRentalSavedSearchEditBinding((ConstraintLayout) rootView,
          actionbarDividerComposeView, nameField, rentalSearchFilterForm, savedSearchDivider,
          scrollView, submitButtonFrame, updateButton);
    }
    // id still holds the lookup that failed. getResourceName renders it in package:type/entry form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
