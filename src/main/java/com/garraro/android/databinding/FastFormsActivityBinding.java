/*
 * Inflates or wraps the fast forms activity layout and hands back typed references to its form
 * list, submit button and root. Both inflate overloads funnel into bind, which looks up each
 * required child by id and throws if any is absent, so a returned binding always holds non-null
 * views. The layout's root does double duty: the same ConstraintLayout object is stored both as
 * the root and as the debug drawer layout.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.garraro.android.core.view.ProgressButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

/**
 * Binds fast_forms_activity.xml: the views the older fast forms renderer sets.
 */
public final class FastFormsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout copDrawerDebugLayout;

  @NonNull
  public final RecyclerView formRecyclerView;

  @NonNull
  public final ProgressButton submitButton;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private FastFormsActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout copDrawerDebugLayout, @NonNull RecyclerView formRecyclerView, @NonNull ProgressButton submitButton) {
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
    // Inflating unattached and adding the view afterwards keeps attachment in one place; with
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fast_forms_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastFormsActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out names the first missing view; if
    // formRecyclerView exists but submit_button does not, the message names submit_button.
    missingId: {
      id = R.id.formRecyclerView;
      RecyclerView formRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (formRecyclerView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      ProgressButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new FastFormsActivityBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, formRecyclerView, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
