/*
 * Binds a layout with a LinearLayout root that holds a title text view, three text input edit
 * fields, two TextInputLayouts and a Space. inflate creates the views and hands the root to bind.
 * bind finds all seven children by id, in order, and either builds the binding with all of them or
 * throws NullPointerException naming the first missing id. The fields are final and set once in
 * the private constructor, so a binding never points at different views later.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.core.R;

public final class FragmentVerificationAccountCreationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountCreationTitle;

  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final TextInputEditText firstNameField;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText lastNameField;

  @NonNull
  public final TextInputLayout lastNameLayout;

  /**
   * A Space only takes up room, but it is still a required lookup, so removing it from the XML
   * makes bind fail.
   */
  @NonNull
  public final Space nameSeparator;

  private FragmentVerificationAccountCreationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountCreationTitle, @NonNull TextInputEditText emailField,
      @NonNull TextInputEditText firstNameField, @NonNull TextInputLayout firstNameLayout,
      @NonNull TextInputEditText lastNameField, @NonNull TextInputLayout lastNameLayout,
      @NonNull Space nameSeparator) {
    this.rootView = rootView;
    this.accountCreationTitle = accountCreationTitle;
    this.emailField = emailField;
    this.firstNameField = firstNameField;
    this.firstNameLayout = firstNameLayout;
    this.lastNameField = lastNameField;
    this.lastNameLayout = lastNameLayout;
    this.nameSeparator = nameSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationAccountCreationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout_ attributes are discarded, since there is no
    // parent to derive LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationAccountCreationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root for bind; when requested, attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.fragment_verification_account_creation, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationAccountCreationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup so that, on a break, it holds the id that failed. For
      // example, a missing emailField leaves id equal to R.id.emailField, and the remaining checks
      // are skipped.
      id = R.id.account_creation_title;
      TextView accountCreationTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationTitle == null) {
        break missingId;
      }

      id = R.id.emailField;
      TextInputEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.firstNameField;
      TextInputEditText firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.firstNameLayout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      TextInputEditText lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.lastNameLayout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.nameSeparator;
      Space nameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (nameSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentVerificationAccountCreationBinding((LinearLayout) rootView,
          accountCreationTitle, emailField, firstNameField, firstNameLayout, lastNameField,
          lastNameLayout, nameSeparator);
    }
    // getResourceName yields the package:id/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
