/*
 * Binds a dialog layout made of a disclaimer message, a close button and a full-terms text view
 * under a LinearLayout root. inflate creates the views and passes the root to bind. bind resolves
 * the three children in order and keeps them in final fields for the dialog to set text and click
 * handling on. A missing child stops bind with a NullPointerException naming its resource rather
 * than returning a partly filled binding.
 */
package com.garraro.android.core.databinding;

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

import com.garraro.android.core.R;

public final class BrokerageDrawerListingFeeInfoDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copBrokerageDrawerDisclaimerMessage;

  @NonNull
  public final ImageButton listingFeeInfoCloseButton;

  @NonNull
  public final TextView listingFeeInfoFullTermsButton;

  private BrokerageDrawerListingFeeInfoDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copBrokerageDrawerDisclaimerMessage,
      @NonNull ImageButton listingFeeInfoCloseButton,
      @NonNull TextView listingFeeInfoFullTermsButton) {
    this.rootView = rootView;
    this.copBrokerageDrawerDisclaimerMessage = copBrokerageDrawerDisclaimerMessage;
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
    // The parent, when given, only supplies layout parameters during inflation. The root is
    // attached afterwards by addView only when attachToParent is true, which then requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.brokerage_drawer_listing_fee_info_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerageDrawerListingFeeInfoDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. A break therefore leaves it naming the first missing
    // view among the message, the close button and the terms button, in that order.
    missingId: {
      id = R.id.cop_brokerage_drawer_disclaimer_message;
      TextView copBrokerageDrawerDisclaimerMessage = ViewBindings.findChildViewById(rootView, id);
      if (copBrokerageDrawerDisclaimerMessage == null) {
        break missingId;
      }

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

      // The root is assumed to be a LinearLayout; any other root type throws ClassCastException
      // here, after all three children were found.
      return new BrokerageDrawerListingFeeInfoDialogFragmentBinding((LinearLayout) rootView,
          copBrokerageDrawerDisclaimerMessage, listingFeeInfoCloseButton,
          listingFeeInfoFullTermsButton);
    }
    // Turns the ID left by the failed lookup into a resource name so the error says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
