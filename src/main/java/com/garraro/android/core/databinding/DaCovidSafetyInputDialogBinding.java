/*
 * Wraps the da_covid_safety_input_dialog layout so callers reach its root and four child views
 * through typed, non-null fields. Both inflate overloads end in bind, which looks up every child
 * by id and calls the private constructor only when all are found. If any child is absent, bind
 * throws a NullPointerException naming the missing id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.core.R;

public final class DaCovidSafetyInputDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and set once by the constructor, and bind never passes null, so callers need no null
   * checks on any view field.
   */
  @NonNull
  public final CheckBox checkShowContinue;

  @NonNull
  public final CheckBox checkShowEntryTerms;

  @NonNull
  public final TextInputEditText supportPhoneInput;

  @NonNull
  public final TextInputLayout supportPhoneLayout;

  private DaCovidSafetyInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkShowContinue, @NonNull CheckBox checkShowEntryTerms,
      @NonNull TextInputEditText supportPhoneInput, @NonNull TextInputLayout supportPhoneLayout) {
    this.rootView = rootView;
    this.checkShowContinue = checkShowContinue;
    this.checkShowEntryTerms = checkShowEntryTerms;
    this.supportPhoneInput = supportPhoneInput;
    this.supportPhoneLayout = supportPhoneLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaCovidSafetyInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaCovidSafetyInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it, while
    // attaching is left to the branch below.
    View root = inflater.inflate(R.layout.da_covid_safety_input_dialog, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaCovidSafetyInputDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkShowContinue;
      // Null means no descendant of rootView has this id; a view with the id that is not a
      // CheckBox fails this assignment with a ClassCastException instead.
      CheckBox checkShowContinue = ViewBindings.findChildViewById(rootView, id);
      if (checkShowContinue == null) {
        break missingId;
      }

      id = R.id.checkShowEntryTerms;
      CheckBox checkShowEntryTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkShowEntryTerms == null) {
        break missingId;
      }

      id = R.id.supportPhoneInput;
      TextInputEditText supportPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (supportPhoneInput == null) {
        break missingId;
      }

      id = R.id.supportPhoneLayout;
      TextInputLayout supportPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportPhoneLayout == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DaCovidSafetyInputDialogBinding((ConstraintLayout) rootView, checkShowContinue,
          checkShowEntryTerms, supportPhoneInput, supportPhoneLayout);
    }
    // Reached only through a break, so id still holds the failed lookup: with checkShowContinue
    // found and checkShowEntryTerms absent, the message ends in id/checkShowEntryTerms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
