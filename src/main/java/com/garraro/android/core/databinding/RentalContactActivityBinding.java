/*
 * Inflates or binds a screen whose CoordinatorLayout root holds one FrameLayout, main_fragment,
 * and exposes the root twice, as getRoot() and as rootLayout. With only one required child, bind
 * checks it directly without a labeled block and throws a NullPointerException naming
 * main_fragment when it is absent.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class RentalContactActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final CoordinatorLayout rootLayout;

  private RentalContactActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout mainFragment, @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.mainFragment = mainFragment;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached by hand only when asked, so bind works
    // on the inflated root; a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.rental_contact_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalContactActivityBinding bind(@NonNull View rootView) {
    int id = R.id.main_fragment;
    FrameLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
    if (mainFragment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast rather than looked up, because the lookup searches only below the root; a
    // root of another type throws ClassCastException.
    CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

    return new RentalContactActivityBinding((CoordinatorLayout) rootView, mainFragment, rootLayout);
  }
}
