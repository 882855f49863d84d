/*
 * Inflates the email_form resource and keeps typed references to its root RelativeLayout and six
 * required children: a nested RelativeLayout container, two text views, a button, an edit text and
 * a progress bar. Both inflate overloads return the result of bind, which fills the private
 * constructor only after every lookup succeeds and throws on the first absent child. The root and
 * emailFormContainer are separate fields: the container is found as a child of the root, not taken
 * from it.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class EmailFormBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind; a layout rooted in anything other than
   * RelativeLayout fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child RelativeLayout found by email_form_container, distinct from the root; it is the first
   * view bind looks up.
   */
  @NonNull
  public final RelativeLayout emailFormContainer;

  @NonNull
  public final TextView emailSubheader;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final EditText joinEmailAddress;

  @NonNull
  public final ProgressBar submitEmailButtonSpinner;

  private EmailFormBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emailFormContainer, @NonNull TextView emailSubheader,
      @NonNull TextView emailTitle, @NonNull Button joinButton,
      @NonNull EditText joinEmailAddress, @NonNull ProgressBar submitEmailButtonSpinner) {
    this.rootView = rootView;
    this.emailFormContainer = emailFormContainer;
    this.emailSubheader = emailSubheader;
    this.emailTitle = emailTitle;
    this.joinButton = joinButton;
    this.joinEmailAddress = joinEmailAddress;
    this.submitEmailButtonSpinner = submitEmailButtonSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means bind always sees the inflated root, not
    // the parent, whatever attachToParent is.
    View root = inflater.inflate(R.layout.email_form, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attaching; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailFormBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Six checks run in declaration order; e.g. if join_email_address and
    // submit_email_button_spinner are both absent, the first four succeed and join_email_address
    // is reported.
    missingId: {
      id = R.id.email_form_container;
      RelativeLayout emailFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailFormContainer == null) {
        break missingId;
      }

      id = R.id.email_subheader;
      TextView emailSubheader = ViewBindings.findChildViewById(rootView, id);
      if (emailSubheader == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.join_button;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.join_email_address;
      EditText joinEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (joinEmailAddress == null) {
        break missingId;
      }

      id = R.id.submit_email_button_spinner;
      ProgressBar submitEmailButtonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (submitEmailButtonSpinner == null) {
        break missingId;
      }

      return new EmailFormBinding((RelativeLayout) rootView, emailFormContainer, emailSubheader,
          emailTitle, joinButton, joinEmailAddress, submitEmailButtonSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
