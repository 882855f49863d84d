/*
 * Wraps the schools_lab_school_results layout, binding its ConstraintLayout root and the one
 * RecyclerView list inside it. Both inflate overloads end in bind, which throws if the list is
 * absent.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

/**
 * Binding for schools_lab_school_results: its ConstraintLayout root and the list of schools.
 */
public final class SchoolsLabSchoolResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView schoolsLabSchoolList;

  private SchoolsLabSchoolResultsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView schoolsLabSchoolList) {
    this.rootView = rootView;
    this.schoolsLabSchoolList = schoolsLabSchoolList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolsLabSchoolResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolsLabSchoolResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout root rather than parent comes back; attachToParent true with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.schools_lab_school_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolsLabSchoolResultsBinding bind(@NonNull View rootView) {
    // Guards a null root with the message rootView before getResources would be called on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With a single required view there is no labeled block; failure is reported directly using
    // the resource name of the list id.
    int id = R.id.schools_lab_school_list;
    RecyclerView schoolsLabSchoolList = ViewBindings.findChildViewById(rootView, id);
    if (schoolsLabSchoolList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new SchoolsLabSchoolResultsBinding((ConstraintLayout) rootView, schoolsLabSchoolList);
  }
}
