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
 * Binding for item_schools_lab_school. No child views are looked up, so only the root is kept.
 */
public final class ItemSchoolsLabSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSchoolsLabSchoolBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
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
    // Inflated detached so root is the layout itself, not parent. Attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_schools_lab_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolsLabSchoolBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchecked, so this throw is what rejects it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSchoolsLabSchoolBinding((ConstraintLayout) rootView);
  }
}
