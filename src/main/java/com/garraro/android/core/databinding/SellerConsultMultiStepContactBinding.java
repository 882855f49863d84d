/*
 * Gives typed, final access to the views of the seller_consult_multi_step_contact layout: a
 * ScrollView root plus eight descendants, which are four TextViews, two TextInputEditTexts and two
 * TextInputLayouts. inflate builds the tree and calls bind. bind resolves the eight ids in a fixed
 * order, reuses the root as msscContactView, and either returns a complete instance or throws with
 * the resource name of the first id not found. Nothing is cached between calls, so each call to
 * bind performs every lookup again.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.core.R;

public final class SellerConsultMultiStepContactBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView msscContactCreateAccount;

  /**
   * This edit text and msscContactEmailWrapper are separate required lookups; bind fails if either
   * one is absent.
   */
  @NonNull
  public final TextInputEditText msscContactEmail;

  @NonNull
  public final TextInputLayout msscContactEmailWrapper;

  @NonNull
  public final TextView msscContactNoSpam;

  @NonNull
  public final TextInputEditText msscContactPhone;

  @NonNull
  public final TextInputLayout msscContactPhoneWrapper;

  @NonNull
  public final TextView msscContactSubtitle;

  @NonNull
  public final TextView msscContactTitle;

  /**
   * Same ScrollView as rootView, exposed as a public field while rootView stays private behind
   * getRoot.
   */
  @NonNull
  public final ScrollView msscContactView;

  /**
   * Private; bind is the only caller and has already null-checked each view it passes.
   */
  private SellerConsultMultiStepContactBinding(@NonNull ScrollView rootView,
      @NonNull TextView msscContactCreateAccount, @NonNull TextInputEditText msscContactEmail,
      @NonNull TextInputLayout msscContactEmailWrapper, @NonNull TextView msscContactNoSpam,
      @NonNull TextInputEditText msscContactPhone,
      @NonNull TextInputLayout msscContactPhoneWrapper, @NonNull TextView msscContactSubtitle,
      @NonNull TextView msscContactTitle, @NonNull ScrollView msscContactView) {
    this.rootView = rootView;
    this.msscContactCreateAccount = msscContactCreateAccount;
    this.msscContactEmail = msscContactEmail;
    this.msscContactEmailWrapper = msscContactEmailWrapper;
    this.msscContactNoSpam = msscContactNoSpam;
    this.msscContactPhone = msscContactPhone;
    this.msscContactPhoneWrapper = msscContactPhoneWrapper;
    this.msscContactSubtitle = msscContactSubtitle;
    this.msscContactTitle = msscContactTitle;
    this.msscContactView = msscContactView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerConsultMultiStepContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerConsultMultiStepContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root for bind; with
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.seller_consult_multi_step_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerConsultMultiStepContactBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first one missing, breaks out with its id.
    int id;
    // The checks run from mssc_contact_create_account to mssc_contact_title, and that order
    // decides which id the exception names when several are missing.
    missingId: {
      id = R.id.mssc_contact_create_account;
      TextView msscContactCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (msscContactCreateAccount == null) {
        break missingId;
      }

      id = R.id.mssc_contact_email;
      TextInputEditText msscContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (msscContactEmail == null) {
        break missingId;
      }

      id = R.id.mssc_contact_email_wrapper;
      TextInputLayout msscContactEmailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (msscContactEmailWrapper == null) {
        break missingId;
      }

      id = R.id.mssc_contact_no_spam;
      TextView msscContactNoSpam = ViewBindings.findChildViewById(rootView, id);
      if (msscContactNoSpam == null) {
        break missingId;
      }

      id = R.id.mssc_contact_phone;
      TextInputEditText msscContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (msscContactPhone == null) {
        break missingId;
      }

      id = R.id.mssc_contact_phone_wrapper;
      TextInputLayout msscContactPhoneWrapper = ViewBindings.findChildViewById(rootView, id);
      if (msscContactPhoneWrapper == null) {
        break missingId;
      }

      id = R.id.mssc_contact_subtitle;
      TextView msscContactSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (msscContactSubtitle == null) {
        break missingId;
      }

      id = R.id.mssc_contact_title;
      TextView msscContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (msscContactTitle == null) {
        break missingId;
      }

      // Reached only after all eight descendants were found; the root needs neither a lookup nor a
      // null check, but the cast requires a ScrollView.
      ScrollView msscContactView = (ScrollView) rootView;

      return new SellerConsultMultiStepContactBinding((ScrollView) rootView,
          msscContactCreateAccount, msscContactEmail, msscContactEmailWrapper, msscContactNoSpam,
          msscContactPhone, msscContactPhoneWrapper, msscContactSubtitle, msscContactTitle,
          msscContactView);
    }
    // getResourceName gives a package:type/entry string, so a missing phone field yields a message
    // ending in :id/mssc_contact_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
