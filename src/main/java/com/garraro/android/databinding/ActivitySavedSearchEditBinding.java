/*
 * Binds the saved-search edit layout to typed fields: a ConstraintLayout root with a name field, a
 * rental and a brokerage search filter form, a divider, a scroll view, a frame and a
 * ProgressButton. inflate turns the layout resource into a detached tree, adds it to a parent if
 * asked, and passes it to bind. bind looks up the seven children in field order, and callers
 * receive a binding only if every one was found. Both filter forms are required, so the layout
 * must contain each under its own ID.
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
import com.garraro.android.view.search.BrokerageSearchFilterFormView;
import com.garraro.android.view.search.RentalSearchFilterFormView;

public final class ActivitySavedSearchEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText nameField;

  @NonNull
  public final RentalSearchFilterFormView rentalSearchFilterForm;

  @NonNull
  public final View savedSearchDivider;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The brokerage form sits under the searchFilterForm ID while the rental form uses
   * rentalSearchFilterForm; they are separate lookups and separate fields.
   */
  @NonNull
  public final BrokerageSearchFilterFormView searchFilterForm;

  @NonNull
  public final FrameLayout submitButtonFrame;

  @NonNull
  public final ProgressButton updateButton;

  private ActivitySavedSearchEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText nameField, @NonNull RentalSearchFilterFormView rentalSearchFilterForm,
      @NonNull View savedSearchDivider, @NonNull ScrollView scrollView,
      @NonNull BrokerageSearchFilterFormView searchFilterForm,
      @NonNull FrameLayout submitButtonFrame, @NonNull ProgressButton updateButton) {
    this.rootView = rootView;
    this.nameField = nameField;
    this.rentalSearchFilterForm = rentalSearchFilterForm;
    this.savedSearchDivider = savedSearchDivider;
    this.scrollView = scrollView;
    this.searchFilterForm = searchFilterForm;
    this.submitButtonFrame = submitButtonFrame;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedSearchEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflater has no container to generate layout parameters for
    // the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedSearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_saved_search_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedSearchEditBinding bind(@NonNull View rootView) {
    int id;
    // The search order follows the field order, so with both filter forms missing, the exception
    // names rentalSearchFilterForm, which is checked before searchFilterForm.
    missingId: {
      id = R.id.nameField;
      TextInputEditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.rentalSearchFilterForm;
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

      id = R.id.searchFilterForm;
      // Casting to BrokerageSearchFilterFormView on assignment means a different view class under
      // this ID throws ClassCastException rather than reaching the break.
      BrokerageSearchFilterFormView searchFilterForm = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterForm == null) {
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

      return new ActivitySavedSearchEditBinding((ConstraintLayout) rootView, nameField,
          rentalSearchFilterForm, savedSearchDivider, scrollView, searchFilterForm,
          submitButtonFrame, updateButton);
    }
    // id holds the ID whose lookup failed, and getResourceName converts it to a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
