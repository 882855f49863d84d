/*
 * Binds the listing detail activity layout: a CoordinatorLayout root with a required Toolbar and a
 * FrameLayout container. bind finds the two children by id in order and reuses the root itself as
 * the third field. It throws a NullPointerException naming the first missing id. inflate creates
 * the tree detached and attaches it to a parent only when asked.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

@SuppressWarnings("all")
public final class ListingDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar actionBarToolbar;

  @NonNull
  public final FrameLayout ldpFragment;

  /**
   * Same object as the root, assigned in bind rather than looked up by id.
   */
  @NonNull
  public final CoordinatorLayout ldpThumbnailLayout;

  private ListingDetailsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar actionBarToolbar, @NonNull FrameLayout ldpFragment,
      @NonNull CoordinatorLayout ldpThumbnailLayout) {
    this.rootView = rootView;
    this.actionBarToolbar = actionBarToolbar;
    this.ldpFragment = ldpFragment;
    this.ldpThumbnailLayout = ldpThumbnailLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent must be non-null if attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.listing_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.action_bar_toolbar;
      // The toolbar is searched first; if it is missing, the FrameLayout lookup is skipped and its
      // id is never reported.
      Toolbar actionBarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actionBarToolbar == null) {
        break missingId;
      }

      id = R.id.ldp_fragment;
      FrameLayout ldpFragment = ViewBindings.findChildViewById(rootView, id);
      if (ldpFragment == null) {
        break missingId;
      }

      // A cast of the root, not a lookup; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      CoordinatorLayout ldpThumbnailLayout = (CoordinatorLayout) rootView;

      return new ListingDetailsActivityBinding((CoordinatorLayout) rootView, actionBarToolbar,
          ldpFragment, ldpThumbnailLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
