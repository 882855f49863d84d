/*
 * Collects the views of R.layout.aaq_name_step: a ConstraintLayout holding first-name, last-name
 * and email inputs, their TextInputLayout containers, a title, a subheader, a Space, and a footer
 * bound through MultiStagePrimaryButtonBinding. Either inflate overload passes its tree to bind.
 * bind resolves nine ids one by one and casts the root before calling the private constructor, so
 * a returned instance always carries every view. The root is exposed twice, through getRoot and
 * through the public aaqNameStep field, and both refer to the same object. A failed lookup ends in
 * a NullPointerException that names the missing id.
 */
package com.garraro.feature.askaquestion.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.feature.askaquestion.ui.R;

/** Binds together the views described in aaq_name_step.xml */
@SuppressWarnings("AnnotationPosition")
public final class AaqNameStepBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final MultiStagePrimaryButtonBinding aaqContactButtonFooter;

  @NonNull public final TextInputEditText aaqEmail;

  @NonNull public final TextInputEditText aaqFirstName;

  @NonNull public final TextInputEditText aaqLastName;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field equals getRoot().
   */
  @NonNull public final ConstraintLayout aaqNameStep;

  @NonNull public final TextInputLayout firstNameContainer;

  @NonNull public final TextInputLayout lastNameContainer;

  @NonNull public final TextView nameSubheader;

  @NonNull public final TextView nameTitle;

  /**
   * A Space draws nothing, yet bind still requires R.id.space and throws if it is absent.
   */
  @NonNull public final Space space;

  private AaqNameStepBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MultiStagePrimaryButtonBinding aaqContactButtonFooter,
      @NonNull TextInputEditText aaqEmail,
      @NonNull TextInputEditText aaqFirstName,
      @NonNull TextInputEditText aaqLastName,
      @NonNull ConstraintLayout aaqNameStep,
      @NonNull TextInputLayout firstNameContainer,
      @NonNull TextInputLayout lastNameContainer,
      @NonNull TextView nameSubheader,
      @NonNull TextView nameTitle,
      @NonNull Space space) {
    this.rootView = rootView;
    this.aaqContactButtonFooter = aaqContactButtonFooter;
    this.aaqEmail = aaqEmail;
    this.aaqFirstName = aaqFirstName;
    this.aaqLastName = aaqLastName;
    this.aaqNameStep = aaqNameStep;
    this.firstNameContainer = firstNameContainer;
    this.lastNameContainer = lastNameContainer;
    this.nameSubheader = nameSubheader;
    this.nameTitle = nameTitle;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaqNameStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaqNameStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aaq_name_step, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly. The
    // tree is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaqNameStepBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.aaq_contact_button_footer;
      View aaqContactButtonFooter = ViewBindings.findChildViewById(rootView, id);
      if (aaqContactButtonFooter == null) {
        break missingId;
      }
      // The footer view is wrapped at once, before the email and name lookups. An exception from
      // this nested bind is not caught and propagates before the remaining ids are checked.
      MultiStagePrimaryButtonBinding binding_aaqContactButtonFooter = MultiStagePrimaryButtonBinding.bind(aaqContactButtonFooter);

      id = R.id.aaq_email;
      TextInputEditText aaqEmail = ViewBindings.findChildViewById(rootView, id);
      if (aaqEmail == null) {
        break missingId;
      }

      id = R.id.aaq_first_name;
      TextInputEditText aaqFirstName = ViewBindings.findChildViewById(rootView, id);
      if (aaqFirstName == null) {
        break missingId;
      }

      id = R.id.aaq_last_name;
      TextInputEditText aaqLastName = ViewBindings.findChildViewById(rootView, id);
      if (aaqLastName == null) {
        break missingId;
      }

      // The root is cast mid-sequence, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before first_name_container and the later ids are checked.
      ConstraintLayout aaqNameStep = (ConstraintLayout) rootView;

      id = R.id.first_name_container;
      TextInputLayout firstNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstNameContainer == null) {
        break missingId;
      }

      id = R.id.last_name_container;
      TextInputLayout lastNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastNameContainer == null) {
        break missingId;
      }

      id = R.id.name_subheader;
      TextView nameSubheader = ViewBindings.findChildViewById(rootView, id);
      if (nameSubheader == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      // Ninth and last lookup: with every other view present and no Space, the error message names
      // R.id.space.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // rootView is cast a second time here. It is the same object as aaqNameStep, already known
      // to be a ConstraintLayout.
      return new AaqNameStepBinding((ConstraintLayout) rootView, binding_aaqContactButtonFooter,
          aaqEmail, aaqFirstName, aaqLastName, aaqNameStep, firstNameContainer, lastNameContainer,
          nameSubheader, nameTitle, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
