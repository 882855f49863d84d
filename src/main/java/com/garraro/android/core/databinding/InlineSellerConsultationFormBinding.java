/*
 * Binds the views of the inline_seller_consultation_form layout to typed fields, so callers reach
 * the form's inputs, buttons, messages and spinner without repeated id lookups. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks each child up by id, stops
 * at the first one it cannot find and reports it by resource name; otherwise it builds the
 * instance through the private constructor. The root must be a LinearLayout, and that one object
 * serves as both getRoot() and inlineScfContainer.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class InlineSellerConsultationFormBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind passes the same object here and to
   * inlineScfContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind fills it with the root view itself, so changes made through this field
   * act on the whole form.
   */
  @NonNull
  public final LinearLayout inlineScfContainer;

  @NonNull
  public final ProgressBar inlineScfLoadingSpinner;

  @NonNull
  public final TextView inlineScfNotesSubmitSuccessMessage;

  @NonNull
  public final EditText inlineScfNotesTextField;

  @NonNull
  public final TextView inlineScfPostSubmissionNextStepsMessage;

  @NonNull
  public final LinearLayout inlineScfPostSubmissionNotes;

  @NonNull
  public final Button inlineScfRequestConsultationCta;

  @NonNull
  public final EditText inlineScfStreetAddress;

  @NonNull
  public final TextView inlineScfSubmissionSuccessMessage;

  @NonNull
  public final Button inlineScfSubmitNotesButton;

  @NonNull
  public final EditText inlineScfZipCode;

  /**
   * Private, so an instance only comes from bind, after every child has been found non-null; it
   * just stores the views it is given.
   */
  private InlineSellerConsultationFormBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inlineScfContainer, @NonNull ProgressBar inlineScfLoadingSpinner,
      @NonNull TextView inlineScfNotesSubmitSuccessMessage,
      @NonNull EditText inlineScfNotesTextField,
      @NonNull TextView inlineScfPostSubmissionNextStepsMessage,
      @NonNull LinearLayout inlineScfPostSubmissionNotes,
      @NonNull Button inlineScfRequestConsultationCta, @NonNull EditText inlineScfStreetAddress,
      @NonNull TextView inlineScfSubmissionSuccessMessage,
      @NonNull Button inlineScfSubmitNotesButton, @NonNull EditText inlineScfZipCode) {
    this.rootView = rootView;
    this.inlineScfContainer = inlineScfContainer;
    this.inlineScfLoadingSpinner = inlineScfLoadingSpinner;
    this.inlineScfNotesSubmitSuccessMessage = inlineScfNotesSubmitSuccessMessage;
    this.inlineScfNotesTextField = inlineScfNotesTextField;
    this.inlineScfPostSubmissionNextStepsMessage = inlineScfPostSubmissionNextStepsMessage;
    this.inlineScfPostSubmissionNotes = inlineScfPostSubmissionNotes;
    this.inlineScfRequestConsultationCta = inlineScfRequestConsultationCta;
    this.inlineScfStreetAddress = inlineScfStreetAddress;
    this.inlineScfSubmissionSuccessMessage = inlineScfSubmissionSuccessMessage;
    this.inlineScfSubmitNotesButton = inlineScfSubmitNotesButton;
    this.inlineScfZipCode = inlineScfZipCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineSellerConsultationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no layout
    // params from a parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineSellerConsultationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, so the returned root is always the layout's own root and can be
    // handed straight to bind.
    View root = inflater.inflate(R.layout.inline_seller_consultation_form, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineSellerConsultationFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout inlineScfContainer = (LinearLayout) rootView;

      // Each id is stored before its lookup, so after a break, id still names the view that was
      // not found. For example, if only the street address field is absent, the six checks before
      // it pass and id holds R.id.inline_scf_street_address.
      id = R.id.inline_scf_loading_spinner;
      ProgressBar inlineScfLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (inlineScfLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.inline_scf_notes_submit_success_message;
      TextView inlineScfNotesSubmitSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (inlineScfNotesSubmitSuccessMessage == null) {
        break missingId;
      }

      id = R.id.inline_scf_notes_text_field;
      EditText inlineScfNotesTextField = ViewBindings.findChildViewById(rootView, id);
      if (inlineScfNotesTextField == null) {
        break missingId;
      }

      id = R.id.inline_scf_post_submission_next_steps_message;
      TextView inlineScfPostSubmissionNextStepsMessage = ViewBindings.findChildViewById(rootView, id);
      if (inlineScfPostSubmissionNextStepsMessage == null) {
        break missingId;
      }

      id = R.id.inline_scf_post_submission_notes;
      LinearLayout inlineScfPostSubmissionNotes = ViewBindings.findChildViewById(rootView, id);
      if (inlineScfPostSubmissionNotes == null) {
        break missingId;
      }

      id = R.id.inline_scf_request_consultation_cta;
      Button inlineScfRequestConsultationCta = ViewBindings.findChildViewById(rootView, id);
      if (inlineScfRequestConsultationCta == null) {
        break missingId;
      }

      id = R.id.inline_scf_street_address;
      EditText inlineScfStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (inlineScfStreetAddress == null) {
        break missingId;
      }

      id = R.id.inline_scf_submission_success_message;
      TextView inlineScfSubmissionSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (inlineScfSubmissionSuccessMessage == null) {
        break missingId;
      }

      id = R.id.inline_scf_submit_notes_button;
      Button inlineScfSubmitNotesButton = ViewBindings.findChildViewById(rootView, id);
      if (inlineScfSubmitNotesButton == null) {
        break missingId;
      }

      id = R.id.inline_scf_zip_code;
      EditText inlineScfZipCode = ViewBindings.findChildViewById(rootView, id);
      if (inlineScfZipCode == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is passed twice, once as the root
      // and once as the container.
      return new InlineSellerConsultationFormBinding((LinearLayout) rootView, inlineScfContainer,
          inlineScfLoadingSpinner, inlineScfNotesSubmitSuccessMessage, inlineScfNotesTextField,
          inlineScfPostSubmissionNextStepsMessage, inlineScfPostSubmissionNotes,
          inlineScfRequestConsultationCta, inlineScfStreetAddress,
          inlineScfSubmissionSuccessMessage, inlineScfSubmitNotesButton, inlineScfZipCode);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view, for example one ending in id/inline_scf_zip_code when the zip field is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a view fails here, at bind time, with its name in the message, instead
    // of leaving a null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
