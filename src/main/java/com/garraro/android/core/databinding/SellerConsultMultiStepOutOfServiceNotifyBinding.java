/*
 * Binds the seller_consult_multi_step_out_of_service_notify layout, rooted in a ScrollView, to a
 * verification text and a close image. inflate builds the layout detached, adds it to the parent
 * only when asked, and passes the new root to bind. bind looks up the two children by ID and
 * reuses the root as msscOutOfServiceNotifyView.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SellerConsultMultiStepOutOfServiceNotifyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView confirmationCouldNotVerify;

  @NonNull
  public final ScrollView msscOutOfServiceNotifyView;

  @NonNull
  public final ImageView msscOutOfServiceNotifyViewClose;

  private SellerConsultMultiStepOutOfServiceNotifyBinding(@NonNull ScrollView rootView,
      @NonNull TextView confirmationCouldNotVerify,
      @NonNull ScrollView msscOutOfServiceNotifyView,
      @NonNull ImageView msscOutOfServiceNotifyViewClose) {
    this.rootView = rootView;
    this.confirmationCouldNotVerify = confirmationCouldNotVerify;
    this.msscOutOfServiceNotifyView = msscOutOfServiceNotifyView;
    this.msscOutOfServiceNotifyViewClose = msscOutOfServiceNotifyViewClose;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerConsultMultiStepOutOfServiceNotifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerConsultMultiStepOutOfServiceNotifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so the binding is built the same way whether or not
    // the parent takes the view; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.seller_consult_multi_step_out_of_service_notify, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerConsultMultiStepOutOfServiceNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Each required view is checked right after its lookup; a break leaves id on the missing ID,
    // which the code after the block turns into the exception message.
    missingId: {
      id = R.id.confirmation_could_not_verify;
      TextView confirmationCouldNotVerify = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCouldNotVerify == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it adds no check; a root of any other
      // type throws ClassCastException here.
      ScrollView msscOutOfServiceNotifyView = (ScrollView) rootView;

      id = R.id.mssc_out_of_service_notify_view_close;
      ImageView msscOutOfServiceNotifyViewClose = ViewBindings.findChildViewById(rootView, id);
      if (msscOutOfServiceNotifyViewClose == null) {
        break missingId;
      }

      return new SellerConsultMultiStepOutOfServiceNotifyBinding((ScrollView) rootView,
          confirmationCouldNotVerify, msscOutOfServiceNotifyView,
          msscOutOfServiceNotifyViewClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
