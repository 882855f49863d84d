/*
 * Binds the seller_consult_multi_step_out_of_service layout, whose root is a ScrollView, to typed
 * fields for the email input and its wrapper, a close image, a ZIP headline, and a submit button
 * with its spinner. Both inflate methods create the layout without attaching it and then hand the
 * new root to bind. bind resolves each required child by ID in order and fails on the first one
 * missing. The root is also exposed a second time as msscOutOfServiceView, taken from the root
 * itself rather than searched for.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.core.R;

public final class SellerConsultMultiStepOutOfServiceBinding implements ViewBinding {
  /**
   * Same object as msscOutOfServiceView; it is typed as ScrollView so getRoot needs no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText msscEmail;

  @NonNull
  public final TextInputLayout msscEmailWrapper;

  @NonNull
  public final ImageView msscOutOfServiceEmailViewClose;

  @NonNull
  public final TextView msscOutOfServiceHeadlineZip;

  @NonNull
  public final ScrollView msscOutOfServiceView;

  @NonNull
  public final Button submitEmailButton;

  @NonNull
  public final ProgressBar submitEmailButtonSpinner;

  private SellerConsultMultiStepOutOfServiceBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText msscEmail, @NonNull TextInputLayout msscEmailWrapper,
      @NonNull ImageView msscOutOfServiceEmailViewClose,
      @NonNull TextView msscOutOfServiceHeadlineZip, @NonNull ScrollView msscOutOfServiceView,
      @NonNull Button submitEmailButton, @NonNull ProgressBar submitEmailButtonSpinner) {
    this.rootView = rootView;
    this.msscEmail = msscEmail;
    this.msscEmailWrapper = msscEmailWrapper;
    this.msscOutOfServiceEmailViewClose = msscOutOfServiceEmailViewClose;
    this.msscOutOfServiceHeadlineZip = msscOutOfServiceHeadlineZip;
    this.msscOutOfServiceView = msscOutOfServiceView;
    this.submitEmailButton = submitEmailButton;
    this.submitEmailButtonSpinner = submitEmailButtonSpinner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerConsultMultiStepOutOfServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerConsultMultiStepOutOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but attaching is done
    // separately below; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.seller_consult_multi_step_out_of_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerConsultMultiStepOutOfServiceBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id holds the last ID tried, which is the missing one; if the close image is
    // absent, the message is Missing required view with ID: followed by the full
    // package:type/entry name of mssc_out_of_service_email_view_close.
    missingId: {
      id = R.id.mssc_email;
      TextInputEditText msscEmail = ViewBindings.findChildViewById(rootView, id);
      if (msscEmail == null) {
        break missingId;
      }

      id = R.id.mssc_email_wrapper;
      TextInputLayout msscEmailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (msscEmailWrapper == null) {
        break missingId;
      }

      id = R.id.mssc_out_of_service_email_view_close;
      ImageView msscOutOfServiceEmailViewClose = ViewBindings.findChildViewById(rootView, id);
      if (msscOutOfServiceEmailViewClose == null) {
        break missingId;
      }

      id = R.id.mssc_out_of_service_headline_zip;
      TextView msscOutOfServiceHeadlineZip = ViewBindings.findChildViewById(rootView, id);
      if (msscOutOfServiceHeadlineZip == null) {
        break missingId;
      }

      // This view is the root itself, so it is not searched for; a root that is not a ScrollView
      // fails here with a ClassCastException instead of the missing-ID error.
      ScrollView msscOutOfServiceView = (ScrollView) rootView;

      id = R.id.submit_email_button;
      Button submitEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (submitEmailButton == null) {
        break missingId;
      }

      id = R.id.submit_email_button_spinner;
      ProgressBar submitEmailButtonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (submitEmailButtonSpinner == null) {
        break missingId;
      }

      return new SellerConsultMultiStepOutOfServiceBinding((ScrollView) rootView, msscEmail,
          msscEmailWrapper, msscOutOfServiceEmailViewClose, msscOutOfServiceHeadlineZip,
          msscOutOfServiceView, submitEmailButton, submitEmailButtonSpinner);
    }
    // getResourceName turns the numeric ID into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
