/*
 * Wraps the seller consult form layout in typed references to its thirteen child views: input
 * fields, a scroll view, a request button, a progress bar, a success stub and two text views.
 * inflate builds R.layout.seller_consult_form and passes the result to bind. bind can also be
 * called directly on a view that is already inflated. bind looks up every child by ID in a fixed
 * order that starts with sc_address and ends with sc_zip. It returns a binding only when all of
 * them are found; otherwise it throws with the resource name of the first missing view.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SellerConsultFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText scAddress;

  @NonNull
  public final EditText scEmailAddress;

  @NonNull
  public final EditText scFirstName;

  @NonNull
  public final EditText scLastName;

  @NonNull
  public final ScrollView scMainScrollView;

  @NonNull
  public final EditText scNotes;

  @NonNull
  public final EditText scPhone;

  @NonNull
  public final Button scRequestButton;

  /**
   * Held as a plain reference. Its visibility is set by callers, not here.
   */
  @NonNull
  public final ProgressBar scSubmitProgress;

  /**
   * Points at the ViewStub placeholder itself. After the stub is inflated, the stub leaves the
   * hierarchy and this field still points at it, so the inflated content must be reached through
   * what inflate() returns.
   */
  @NonNull
  public final ViewStub scSuccessStub;

  @NonNull
  public final TextView scTosNotification;

  @NonNull
  public final TextView scUserName;

  @NonNull
  public final EditText scZip;

  /**
   * Private, with one parameter per field in the same order bind passes them. Adding a view means
   * changing both this list and the call in bind.
   */
  private SellerConsultFormBinding(@NonNull LinearLayout rootView, @NonNull EditText scAddress,
      @NonNull EditText scEmailAddress, @NonNull EditText scFirstName,
      @NonNull EditText scLastName, @NonNull ScrollView scMainScrollView,
      @NonNull EditText scNotes, @NonNull EditText scPhone, @NonNull Button scRequestButton,
      @NonNull ProgressBar scSubmitProgress, @NonNull ViewStub scSuccessStub,
      @NonNull TextView scTosNotification, @NonNull TextView scUserName, @NonNull EditText scZip) {
    this.rootView = rootView;
    this.scAddress = scAddress;
    this.scEmailAddress = scEmailAddress;
    this.scFirstName = scFirstName;
    this.scLastName = scLastName;
    this.scMainScrollView = scMainScrollView;
    this.scNotes = scNotes;
    this.scPhone = scPhone;
    this.scRequestButton = scRequestButton;
    this.scSubmitProgress = scSubmitProgress;
    this.scSuccessStub = scSuccessStub;
    this.scTosNotification = scTosNotification;
    this.scUserName = scUserName;
    this.scZip = scZip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerConsultFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerConsultFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand so that bind always
    // receives the form root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.seller_consult_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerConsultFormBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. For example, if sc_first_name and sc_zip are both missing,
    // the break happens at sc_first_name, and the nine lookups after it are skipped.
    missingId: {
      id = R.id.sc_address;
      EditText scAddress = ViewBindings.findChildViewById(rootView, id);
      if (scAddress == null) {
        break missingId;
      }

      id = R.id.sc_email_address;
      EditText scEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (scEmailAddress == null) {
        break missingId;
      }

      id = R.id.sc_first_name;
      EditText scFirstName = ViewBindings.findChildViewById(rootView, id);
      if (scFirstName == null) {
        break missingId;
      }

      id = R.id.sc_last_name;
      EditText scLastName = ViewBindings.findChildViewById(rootView, id);
      if (scLastName == null) {
        break missingId;
      }

      id = R.id.sc_main_scroll_view;
      ScrollView scMainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (scMainScrollView == null) {
        break missingId;
      }

      id = R.id.sc_notes;
      EditText scNotes = ViewBindings.findChildViewById(rootView, id);
      if (scNotes == null) {
        break missingId;
      }

      id = R.id.sc_phone;
      EditText scPhone = ViewBindings.findChildViewById(rootView, id);
      if (scPhone == null) {
        break missingId;
      }

      id = R.id.sc_request_button;
      Button scRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (scRequestButton == null) {
        break missingId;
      }

      id = R.id.sc_submit_progress;
      ProgressBar scSubmitProgress = ViewBindings.findChildViewById(rootView, id);
      if (scSubmitProgress == null) {
        break missingId;
      }

      // The stub is found only while it is still uninflated in the hierarchy. Calling bind after
      // the stub has been inflated breaks here, and the message names sc_success_stub.
      id = R.id.sc_success_stub;
      ViewStub scSuccessStub = ViewBindings.findChildViewById(rootView, id);
      if (scSuccessStub == null) {
        break missingId;
      }

      id = R.id.sc_tos_notification;
      TextView scTosNotification = ViewBindings.findChildViewById(rootView, id);
      if (scTosNotification == null) {
        break missingId;
      }

      id = R.id.sc_user_name;
      TextView scUserName = ViewBindings.findChildViewById(rootView, id);
      if (scUserName == null) {
        break missingId;
      }

      id = R.id.sc_zip;
      EditText scZip = ViewBindings.findChildViewById(rootView, id);
      if (scZip == null) {
        break missingId;
      }

      // Every argument is non-null here, because each null result broke out earlier. The root must
      // be a LinearLayout for the cast to work.
      return new SellerConsultFormBinding((LinearLayout) rootView, scAddress, scEmailAddress,
          scFirstName, scLastName, scMainScrollView, scNotes, scPhone, scRequestButton,
          scSubmitProgress, scSuccessStub, scTosNotification, scUserName, scZip);
    }
    // id is whichever ID was set last before the break, so the message always names the view that
    // stopped the scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
