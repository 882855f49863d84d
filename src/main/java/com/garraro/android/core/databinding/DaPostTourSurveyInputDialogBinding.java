/*
 * Gives typed access to the views of the post-tour survey input dialog layout, which pairs two
 * Material text input layouts with their edit texts. inflate creates the layout and passes its
 * root to bind, which finds all four children by ID and returns an instance with final fields.
 * bind can also wrap a view inflated elsewhere. No nested bindings are involved, so every field is
 * a plain view.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.core.R;

public final class DaPostTourSurveyInputDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by its own ID, separately from listingIDLayout, so both IDs must be present for bind
   * to succeed.
   */
  @NonNull
  public final TextInputEditText listingIDInput;

  @NonNull
  public final TextInputLayout listingIDLayout;

  @NonNull
  public final TextInputEditText touringIDInput;

  @NonNull
  public final TextInputLayout touringIDLayout;

  private DaPostTourSurveyInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText listingIDInput, @NonNull TextInputLayout listingIDLayout,
      @NonNull TextInputEditText touringIDInput, @NonNull TextInputLayout touringIDLayout) {
    this.rootView = rootView;
    this.listingIDInput = listingIDInput;
    this.listingIDLayout = listingIDLayout;
    this.touringIDInput = touringIDInput;
    this.touringIDLayout = touringIDLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaPostTourSurveyInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaPostTourSurveyInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. The conditional addView below attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.da_post_tour_survey_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaPostTourSurveyInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it names the first missing child. For example, a
    // layout lacking only touringIDLayout fails with that name after the other three were found.
    missingId: {
      id = R.id.listingIDInput;
      TextInputEditText listingIDInput = ViewBindings.findChildViewById(rootView, id);
      if (listingIDInput == null) {
        break missingId;
      }

      id = R.id.listingIDLayout;
      TextInputLayout listingIDLayout = ViewBindings.findChildViewById(rootView, id);
      if (listingIDLayout == null) {
        break missingId;
      }

      id = R.id.touringIDInput;
      TextInputEditText touringIDInput = ViewBindings.findChildViewById(rootView, id);
      if (touringIDInput == null) {
        break missingId;
      }

      id = R.id.touringIDLayout;
      TextInputLayout touringIDLayout = ViewBindings.findChildViewById(rootView, id);
      if (touringIDLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new DaPostTourSurveyInputDialogBinding((ConstraintLayout) rootView, listingIDInput,
          listingIDLayout, touringIDInput, touringIDLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
