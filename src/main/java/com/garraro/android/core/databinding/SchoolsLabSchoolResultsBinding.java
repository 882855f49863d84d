package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

/**
 * Binding for a layout with no bound children. It only holds the ConstraintLayout root.
 */
public final class SchoolsLabSchoolResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SchoolsLabSchoolResultsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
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
    View root = inflater.inflate(R.layout.schools_lab_school_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolsLabSchoolResultsBinding bind(@NonNull View rootView) {
    // Casting null to ConstraintLayout succeeds, so without this check a null root would be
    // wrapped silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SchoolsLabSchoolResultsBinding((ConstraintLayout) rootView);
  }
}
