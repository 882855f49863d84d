/*
 * Binds the brokerage_drawer_listing_fee_info_dialog_fragment layout: a LinearLayout root with an
 * ImageButton and a TextView. Callers without a view call inflate, which builds the tree and
 * passes it to bind; callers already holding an inflated view can call bind directly. bind looks
 * up both children by ID and returns the binding, or throws a NullPointerException naming
 * whichever child was not found first.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class BrokerageDrawerListingFeeInfoDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton listingFeeInfoCloseButton;

  /**
   * Declared as TextView, not Button, so bind only requires the view with this ID to be a TextView
   * or a subclass of it.
   */
  @NonNull
  public final TextView listingFeeInfoFullTermsButton;

  private BrokerageDrawerListingFeeInfoDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton listingFeeInfoCloseButton,
      @NonNull TextView listingFeeInfoFullTermsButton) {
    this.rootView = rootView;
    this.listingFeeInfoCloseButton = listingFeeInfoCloseButton;
    this.listingFeeInfoFullTermsButton = listingFeeInfoFullTermsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokerageDrawerListingFeeInfoDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerageDrawerListingFeeInfoDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent; the
    // optional attach follows.
    View root = inflater.inflate(R.layout.brokerage_drawer_listing_fee_info_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerageDrawerListingFeeInfoDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The close button is checked first, so it is the one reported if both children are missing.
      id = R.id.listing_fee_info_close_button;
      ImageButton listingFeeInfoCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (listingFeeInfoCloseButton == null) {
        break missingId;
      }

      id = R.id.listing_fee_info_full_terms_button;
      TextView listingFeeInfoFullTermsButton = ViewBindings.findChildViewById(rootView, id);
      if (listingFeeInfoFullTermsButton == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout.
      return new BrokerageDrawerListingFeeInfoDialogFragmentBinding((LinearLayout) rootView,
          listingFeeInfoCloseButton, listingFeeInfoFullTermsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
