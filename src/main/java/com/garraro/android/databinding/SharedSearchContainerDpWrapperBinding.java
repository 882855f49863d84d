/*
 * Binds the wrapper layout whose root FrameLayout holds a single SharedSearchContainer. Both
 * inflate overloads produce the view tree and pass it to bind, which needs only one child lookup
 * and so checks it directly instead of using a labeled block. The root is exposed both as getRoot
 * and as the layout-container field.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;
import com.garraro.android.view.SharedSearchContainer;

public final class SharedSearchContainerDpWrapperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SharedSearchContainer ldpSharedSearchContainer;

  @NonNull
  public final FrameLayout ldpSharedSearchLayoutContainer;

  private SharedSearchContainerDpWrapperBinding(@NonNull FrameLayout rootView,
      @NonNull SharedSearchContainer ldpSharedSearchContainer,
      @NonNull FrameLayout ldpSharedSearchLayoutContainer) {
    this.rootView = rootView;
    this.ldpSharedSearchContainer = ldpSharedSearchContainer;
    this.ldpSharedSearchLayoutContainer = ldpSharedSearchLayoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedSearchContainerDpWrapperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedSearchContainerDpWrapperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the inflated root; addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.shared_search_container_dp_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedSearchContainerDpWrapperBinding bind(@NonNull View rootView) {
    // With a single required child there is no later lookup to skip, so the error is raised at
    // once rather than by breaking out of a block.
    int id = R.id.ldp_shared_search_container;
    // Throws ClassCastException, not the missing-view error, if a view with this ID exists but is
    // not a SharedSearchContainer.
    SharedSearchContainer ldpSharedSearchContainer = ViewBindings.findChildViewById(rootView, id);
    if (ldpSharedSearchContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // findChildViewById never matches the root, so the container is taken from the root by cast.
    // This field and the root field are the same FrameLayout, and a root of another type throws
    // ClassCastException.
    FrameLayout ldpSharedSearchLayoutContainer = (FrameLayout) rootView;

    return new SharedSearchContainerDpWrapperBinding((FrameLayout) rootView,
        ldpSharedSearchContainer, ldpSharedSearchLayoutContainer);
  }
}
