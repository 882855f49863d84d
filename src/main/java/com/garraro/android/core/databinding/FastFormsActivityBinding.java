/*
 * Binds fast_forms_activity, whose ConstraintLayout root is exposed both as the root and as
 * copDrawerDebugLayout, together with a RecyclerView and a ProgressButton found by id. Either
 * inflate overload passes the new root to bind; bind casts the root first, then checks the two
 * children in field order, throwing a NullPointerException with the first missing id's resource
 * name.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.ProgressButton;

public final class FastFormsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout copDrawerDebugLayout;

  @NonNull
  public final RecyclerView formRecyclerView;

  @NonNull
  public final ProgressButton submitButton;

  private FastFormsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout copDrawerDebugLayout, @NonNull RecyclerView formRecyclerView,
      @NonNull ProgressButton submitButton) {
    this.rootView = rootView;
    this.copDrawerDebugLayout = copDrawerDebugLayout;
    this.formRecyclerView = formRecyclerView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastFormsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastFormsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated ConstraintLayout; attaching is done by hand below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fast_forms_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastFormsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout copDrawerDebugLayout = (ConstraintLayout) rootView;

      // The root cast above has already thrown if the top view is not a ConstraintLayout, so
      // lookups only run on a tree of the expected root type.
      id = R.id.formRecyclerView;
      RecyclerView formRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (formRecyclerView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      // The generic lookup casts to ProgressButton at this assignment, so a view of another class
      // under submit_button throws ClassCastException.
      ProgressButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Only reached when both children were found; rootView and copDrawerDebugLayout receive the
      // same object.
      return new FastFormsActivityBinding((ConstraintLayout) rootView, copDrawerDebugLayout,
          formRecyclerView, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
