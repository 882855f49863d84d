/*
 * Holds the root RelativeLayout of listing_details_dialog and its listing_fragment_holder child.
 * The inflate methods build the view tree and pass it to bind, which looks up the required child
 * and throws if it is absent.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ListingDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout listingDialogLayout;

  @NonNull
  public final FrameLayout listingFragmentHolder;

  private ListingDetailsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout listingDialogLayout, @NonNull FrameLayout listingFragmentHolder) {
    this.rootView = rootView;
    this.listingDialogLayout = listingDialogLayout;
    this.listingFragmentHolder = listingFragmentHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsDialogBinding bind(@NonNull View rootView) {
    // The root itself serves as listingDialogLayout, so a root that is not a RelativeLayout fails
    // here with ClassCastException.
    RelativeLayout listingDialogLayout = (RelativeLayout) rootView;

    int id;
    // Leaving this block by break means the child lookup failed, and control falls through to the
    // error path below.
    missingId: {
      id = R.id.listing_fragment_holder;
      FrameLayout listingFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (listingFragmentHolder == null) {
        break missingId;
      }

      return new ListingDetailsDialogBinding((RelativeLayout) rootView, listingDialogLayout,
          listingFragmentHolder);
    }
    // id still holds the identifier that failed, so the message names the missing view by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
