/*
 * Binds the listing details dialog layout without data binding. It inflates the layout, checks
 * that the fragment holder frame is present, and keeps direct references to the root and to that
 * frame.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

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
    // Inflating with attach false makes the call return the layout's own root, which is then added
    // manually. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.listing_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout root is itself the dialog layout, so this field and rootView refer to the same
      // view.
      RelativeLayout listingDialogLayout = (RelativeLayout) rootView;

      id = R.id.listing_fragment_holder;
      FrameLayout listingFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (listingFragmentHolder == null) {
        // This jumps past the return so that the shared code below can report which id was
        // missing.
        break missingId;
      }

      return new ListingDetailsDialogBinding((RelativeLayout) rootView, listingDialogLayout,
          listingFragmentHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id rather than its raw integer
    // value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
