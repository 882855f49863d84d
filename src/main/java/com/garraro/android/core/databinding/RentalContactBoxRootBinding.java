/*
 * Inflates or binds a LinearLayout root that holds a fragment container and two Compose views, a
 * toolbar and a footer. bind checks the nav host, then the footer, then the toolbar inside a
 * labeled block, and the first missing view stops the search. The ID assigned last is turned into
 * a resource name for the NullPointerException thrown after the block.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class RentalContactBoxRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView rentalContactBoxNavHostFragment;

  @NonNull
  public final ComposeView rentalContactFooter;

  @NonNull
  public final ComposeView rentalContactToolbar;

  private RentalContactBoxRootBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView rentalContactBoxNavHostFragment,
      @NonNull ComposeView rentalContactFooter, @NonNull ComposeView rentalContactToolbar) {
    this.rootView = rootView;
    this.rentalContactBoxNavHostFragment = rentalContactBoxNavHostFragment;
    this.rentalContactFooter = rentalContactFooter;
    this.rentalContactToolbar = rentalContactToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalContactBoxRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalContactBoxRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the result is this layout's root; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.rental_contact_box_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalContactBoxRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rental_contact_box_nav_host_fragment;
      // Only the container view is found here; nothing in this binding adds a fragment to it.
      FragmentContainerView rentalContactBoxNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (rentalContactBoxNavHostFragment == null) {
        break missingId;
      }

      id = R.id.rental_contact_footer;
      ComposeView rentalContactFooter = ViewBindings.findChildViewById(rootView, id);
      if (rentalContactFooter == null) {
        break missingId;
      }

      id = R.id.rental_contact_toolbar;
      // If both Compose views were missing, the footer's ID would be reported, because it is
      // checked first.
      ComposeView rentalContactToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rentalContactToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // after all three children were found.
      return new RentalContactBoxRootBinding((LinearLayout) rootView,
          rentalContactBoxNavHostFragment, rentalContactFooter, rentalContactToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
