/*
 * Gives typed access to the views of the shared_search_container_dp_wrapper layout. Either inflate
 * overload loads the layout and passes its root to bind. bind can also be called directly on a
 * view that is already inflated, and it looks up the one required child before building the
 * instance. The root FrameLayout is also stored as ldpSharedSearchLayoutContainer, so that field
 * and getRoot return the same object.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.SharedSearchContainer;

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
  public static SharedSearchContainerDpWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedSearchContainerDpWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens through addView below, so
    // parent must be non-null whenever attachToParent is true or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.shared_search_container_dp_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedSearchContainerDpWrapperBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the id it was
    // searching for, so the single throw below can name the missing view.
    missingId: {
      id = R.id.ldp_shared_search_container;
      SharedSearchContainer ldpSharedSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (ldpSharedSearchContainer == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root and never matches the root
      // itself, so this container is the root cast directly; a root that is not a FrameLayout
      // throws ClassCastException.
      FrameLayout ldpSharedSearchLayoutContainer = (FrameLayout) rootView;

      return new SharedSearchContainerDpWrapperBinding((FrameLayout) rootView,
          ldpSharedSearchContainer, ldpSharedSearchLayoutContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
