/*
 * Wraps item_schools_lab_school, resolving one TextView below the ConstraintLayout root. inflate
 * creates the views and passes the root to bind; bind rejects a null root, then looks up the name
 * view and throws NullPointerException carrying its resource name if it is absent.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

/**
 * Binding for item_schools_lab_school: its root and the school's name.
 */
public final class ItemSchoolsLabSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView schoolsLabSchoolName;

  private ItemSchoolsLabSchoolBinding(@NonNull ConstraintLayout rootView, @NonNull TextView schoolsLabSchoolName) {
    this.rootView = rootView;
    this.schoolsLabSchoolName = schoolsLabSchoolName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolsLabSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolsLabSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the layout's own root as the returned view, which bind needs for its
    // ConstraintLayout cast; the parent is only used for layout params.
    View root = inflater.inflate(R.layout.item_schools_lab_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolsLabSchoolBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    int id = R.id.schools_lab_school_name;
    // findChildViewById returns null when no view under the root carries the id, which routes to
    // the exception below instead of a binding with a null field.
    TextView schoolsLabSchoolName = ViewBindings.findChildViewById(rootView, id);
    if (schoolsLabSchoolName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSchoolsLabSchoolBinding((ConstraintLayout) rootView, schoolsLabSchoolName);
  }
}
