/*
 * Wraps the seller_consult_multi_step_out_of_service_notify layout so callers reach its text,
 * close icon and ScrollView root through typed fields instead of id lookups. Either inflate
 * overload builds the view tree and hands it to bind, which checks the two required children and
 * throws if one is absent. bind can also be called alone on a tree inflated elsewhere. Every field
 * is final and set once in the private constructor, so a binding always refers to the tree it was
 * built from.
 */
package com.garraro.android.databinding;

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

import com.garraro.android.R;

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
      @NonNull TextView confirmationCouldNotVerify, @NonNull ScrollView msscOutOfServiceNotifyView,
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
    // Passes false to the inflater so parent only supplies layout params; attaching is done below,
    // so bind always receives the layout's own root. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.seller_consult_multi_step_out_of_service_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerConsultMultiStepOutOfServiceNotifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirmation_could_not_verify;
      TextView confirmationCouldNotVerify = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCouldNotVerify == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so this view can never be reported
      // missing; a root that is not a ScrollView throws ClassCastException here.
      ScrollView msscOutOfServiceNotifyView = (ScrollView) rootView;

      id = R.id.mssc_out_of_service_notify_view_close;
      ImageView msscOutOfServiceNotifyViewClose = ViewBindings.findChildViewById(rootView, id);
      if (msscOutOfServiceNotifyViewClose == null) {
        break missingId;
      }

      return new SellerConsultMultiStepOutOfServiceNotifyBinding((ScrollView) rootView,
          confirmationCouldNotVerify, msscOutOfServiceNotifyView, msscOutOfServiceNotifyViewClose);
    }
    // Turns the failing id into its resource name. For example, a tree lacking only the close icon
    // passes the first check, fails the second, and the message names
    // mssc_out_of_service_notify_view_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
