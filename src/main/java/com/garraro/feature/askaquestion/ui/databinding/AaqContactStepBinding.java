/*
 * Resolves the views of R.layout.aaq_contact_step: a ConstraintLayout root with a title, a terms
 * TextView, a phone TextInputEditText, an email TextInputLayout, and a footer exposed as its own
 * MultiStagePrimaryButtonBinding. Data flows from inflate to bind to the private constructor. bind
 * checks five ids in order, binds the footer's subtree on the spot, and throws a
 * NullPointerException naming the first absent id. Callers get final, non-null fields and reach
 * the root through getRoot.
 */
package com.garraro.feature.askaquestion.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.feature.askaquestion.ui.R;

/** Binds together the views described in aaq_contact_step.xml */
@SuppressWarnings("AnnotationPosition")
public final class AaqContactStepBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, so the footer's own children are reached
   * through this field.
   */
  @NonNull public final MultiStagePrimaryButtonBinding aaqContactButtonFooter;

  @NonNull public final TextView aaqContactTos;

  @NonNull public final TextInputEditText aaqPhoneNumber;

  @NonNull public final TextView contactTitle;

  @NonNull public final TextInputLayout textInputEmail;

  private AaqContactStepBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MultiStagePrimaryButtonBinding aaqContactButtonFooter,
      @NonNull TextView aaqContactTos,
      @NonNull TextInputEditText aaqPhoneNumber,
      @NonNull TextView contactTitle,
      @NonNull TextInputLayout textInputEmail) {
    this.rootView = rootView;
    this.aaqContactButtonFooter = aaqContactButtonFooter;
    this.aaqContactTos = aaqContactTos;
    this.aaqPhoneNumber = aaqPhoneNumber;
    this.contactTitle = contactTitle;
    this.textInputEmail = textInputEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaqContactStepBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the inflated tree detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaqContactStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aaq_contact_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaqContactStepBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.aaq_contact_button_footer;
      // Looked up as a plain View because its binding, not the view itself, is what gets stored.
      View aaqContactButtonFooter = ViewBindings.findChildViewById(rootView, id);
      if (aaqContactButtonFooter == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups. Nothing here catches what it throws, so a
      // failure inside the footer escapes before aaq_contact_tos and the rest are checked.
      MultiStagePrimaryButtonBinding binding_aaqContactButtonFooter = MultiStagePrimaryButtonBinding.bind(aaqContactButtonFooter);

      id = R.id.aaq_contact_tos;
      TextView aaqContactTos = ViewBindings.findChildViewById(rootView, id);
      if (aaqContactTos == null) {
        break missingId;
      }

      id = R.id.aaq_phone_number;
      // The lookup's result type comes from the declared variable, so a view of another widget
      // type under this id fails with ClassCastException at this assignment.
      TextInputEditText aaqPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (aaqPhoneNumber == null) {
        break missingId;
      }

      id = R.id.contact_title;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.text_input_email;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      return new AaqContactStepBinding((ConstraintLayout) rootView, binding_aaqContactButtonFooter,
          aaqContactTos, aaqPhoneNumber, contactTitle, textInputEmail);
    }
    // With the first four views present and text_input_email absent, id is R.id.text_input_email
    // here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
