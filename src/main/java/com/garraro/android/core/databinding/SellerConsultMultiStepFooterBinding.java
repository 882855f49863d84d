/*
 * Gives typed access to the seller_consult_multi_step_footer layout, whose root is a LinearLayout
 * holding a Button and a ProgressBar. inflate builds the tree and passes it to bind. bind finds
 * both children, reuses the root as sellerConsultMultiStepFooter, and returns an instance or
 * throws naming the missing id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SellerConsultMultiStepFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button msscCta;

  @NonNull
  public final ProgressBar sellerConsultFooterSpinner;

  /**
   * Same LinearLayout as rootView; bind sets it from the cast root, not from a lookup.
   */
  @NonNull
  public final LinearLayout sellerConsultMultiStepFooter;

  private SellerConsultMultiStepFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Button msscCta, @NonNull ProgressBar sellerConsultFooterSpinner,
      @NonNull LinearLayout sellerConsultMultiStepFooter) {
    this.rootView = rootView;
    this.msscCta = msscCta;
    this.sellerConsultFooterSpinner = sellerConsultFooterSpinner;
    this.sellerConsultMultiStepFooter = sellerConsultMultiStepFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerConsultMultiStepFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerConsultMultiStepFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; when attachToParent is true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.seller_consult_multi_step_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerConsultMultiStepFooterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first one missing, breaks out with its id.
    int id;
    // mssc_cta is checked before seller_consult_footer_spinner, so a layout lacking both reports
    // mssc_cta.
    missingId: {
      id = R.id.mssc_cta;
      Button msscCta = ViewBindings.findChildViewById(rootView, id);
      if (msscCta == null) {
        break missingId;
      }

      id = R.id.seller_consult_footer_spinner;
      ProgressBar sellerConsultFooterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sellerConsultFooterSpinner == null) {
        break missingId;
      }

      // With both children found, a root that is not a LinearLayout fails here with
      // ClassCastException rather than the missing-view exception.
      LinearLayout sellerConsultMultiStepFooter = (LinearLayout) rootView;

      return new SellerConsultMultiStepFooterBinding((LinearLayout) rootView, msscCta,
          sellerConsultFooterSpinner, sellerConsultMultiStepFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
