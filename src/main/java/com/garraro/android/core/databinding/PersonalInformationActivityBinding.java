/*
 * Gives typed access to every view of the personal_information_activity layout. That covers the
 * name, email and phone inputs with their layouts, the profile photo area, the landline/mobile
 * radio choice, a progress bar, a save control and a divider. Either inflate overload builds the
 * tree under a ConstraintLayout root and calls bind. bind performs nineteen id lookups in a fixed
 * order and casts the root for personalInformationParentContainer. The holder is built only when
 * every lookup succeeds; otherwise the first missing id is named in a NullPointerException, so
 * callers never receive a partly filled binding.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.core.R;

public final class PersonalInformationActivityBinding implements ViewBinding {
  /**
   * Same object as personalInformationParentContainer; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.email_field anywhere below the root; bind does not check that it sits inside
   * emailLayout.
   */
  @NonNull
  public final TextInputEditText emailField;

  /**
   * Looked up on its own id, independently of emailField; the same holds for the first-name,
   * last-name and phone pairs.
   */
  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText firstNameField;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText lastNameField;

  @NonNull
  public final TextInputLayout lastNameLayout;

  /**
   * Declared as ConstraintLayout, so bind throws ClassCastException if the view carrying this id
   * is of another kind.
   */
  @NonNull
  public final ConstraintLayout personalInfoAddProfilePhotoContainer;

  @NonNull
  public final TextView personalInfoAddProfilePhotoText;

  @NonNull
  public final ImageView personalInfoAddUserProfilePicIcon;

  @NonNull
  public final TextView personalInfoPhoneTypePrompt;

  /**
   * Distinct from personalInfoAddUserProfilePicIcon; bind requires both ids to be present in the
   * layout.
   */
  @NonNull
  public final ImageView personalInfoProfilePhoto;

  @NonNull
  public final ProgressBar personalInfoProgressBar;

  /**
   * Both radio buttons are found directly by id, not through personalInfoRadioGroup, so their
   * parent is not checked here.
   */
  @NonNull
  public final RadioButton personalInfoRadioButtonLandline;

  @NonNull
  public final RadioButton personalInfoRadioButtonMobile;

  @NonNull
  public final RadioGroup personalInfoRadioGroup;

  /**
   * The layout is shared with the settings copy, whose save button is a ComposeView.
   */
  @NonNull
  public final View personalInfoSaveChangesButton;

  /**
   * Not searched for: bind assigns the cast root here, making it identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout personalInformationParentContainer;

  @NonNull
  public final TextInputEditText phoneField;

  @NonNull
  public final TextInputLayout phoneLayout;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View secondDivider;

  private PersonalInformationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText emailField, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText firstNameField, @NonNull TextInputLayout firstNameLayout,
      @NonNull TextInputEditText lastNameField, @NonNull TextInputLayout lastNameLayout,
      @NonNull ConstraintLayout personalInfoAddProfilePhotoContainer,
      @NonNull TextView personalInfoAddProfilePhotoText,
      @NonNull ImageView personalInfoAddUserProfilePicIcon,
      @NonNull TextView personalInfoPhoneTypePrompt, @NonNull ImageView personalInfoProfilePhoto,
      @NonNull ProgressBar personalInfoProgressBar,
      @NonNull RadioButton personalInfoRadioButtonLandline,
      @NonNull RadioButton personalInfoRadioButtonMobile,
      @NonNull RadioGroup personalInfoRadioGroup, @NonNull View personalInfoSaveChangesButton,
      @NonNull ConstraintLayout personalInformationParentContainer,
      @NonNull TextInputEditText phoneField, @NonNull TextInputLayout phoneLayout,
      @NonNull View secondDivider) {
    this.rootView = rootView;
    this.emailField = emailField;
    this.emailLayout = emailLayout;
    this.firstNameField = firstNameField;
    this.firstNameLayout = firstNameLayout;
    this.lastNameField = lastNameField;
    this.lastNameLayout = lastNameLayout;
    this.personalInfoAddProfilePhotoContainer = personalInfoAddProfilePhotoContainer;
    this.personalInfoAddProfilePhotoText = personalInfoAddProfilePhotoText;
    this.personalInfoAddUserProfilePicIcon = personalInfoAddUserProfilePicIcon;
    this.personalInfoPhoneTypePrompt = personalInfoPhoneTypePrompt;
    this.personalInfoProfilePhoto = personalInfoProfilePhoto;
    this.personalInfoProgressBar = personalInfoProgressBar;
    this.personalInfoRadioButtonLandline = personalInfoRadioButtonLandline;
    this.personalInfoRadioButtonMobile = personalInfoRadioButtonMobile;
    this.personalInfoRadioGroup = personalInfoRadioGroup;
    this.personalInfoSaveChangesButton = personalInfoSaveChangesButton;
    this.personalInformationParentContainer = personalInformationParentContainer;
    this.phoneField = phoneField;
    this.phoneLayout = phoneLayout;
    this.secondDivider = secondDivider;
  }

  /**
   * Returns the ConstraintLayout the binding was built on, which is the freshly inflated root when
   * the binding comes from inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are applied, and the caller
    // attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attachment happens in the explicit addView, so bind
    // receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.personal_information_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalInformationActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.email_field;
      // Lookups run in field order, so a layout missing several ids reports only the earliest,
      // with email_field checked before all others.
      TextInputEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.first_name_field;
      TextInputEditText firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.last_name_field;
      TextInputEditText lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.personal_info_add_profile_photo_container;
      ConstraintLayout personalInfoAddProfilePhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAddProfilePhotoContainer == null) {
        break missingId;
      }

      id = R.id.personal_info_add_profile_photo_text;
      TextView personalInfoAddProfilePhotoText = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAddProfilePhotoText == null) {
        break missingId;
      }

      id = R.id.personal_info_add_user_profile_pic_icon;
      ImageView personalInfoAddUserProfilePicIcon = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoAddUserProfilePicIcon == null) {
        break missingId;
      }

      id = R.id.personal_info_phone_type_prompt;
      TextView personalInfoPhoneTypePrompt = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoPhoneTypePrompt == null) {
        break missingId;
      }

      id = R.id.personal_info_profile_photo;
      ImageView personalInfoProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoProfilePhoto == null) {
        break missingId;
      }

      id = R.id.personal_info_progress_bar;
      ProgressBar personalInfoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoProgressBar == null) {
        break missingId;
      }

      id = R.id.personal_info_radio_button_landline;
      RadioButton personalInfoRadioButtonLandline = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoRadioButtonLandline == null) {
        break missingId;
      }

      id = R.id.personal_info_radio_button_mobile;
      RadioButton personalInfoRadioButtonMobile = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoRadioButtonMobile == null) {
        break missingId;
      }

      id = R.id.personal_info_radio_group;
      RadioGroup personalInfoRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoRadioGroup == null) {
        break missingId;
      }

      // Declared as View rather than as a button class, so bind accepts whatever widget carries
      // this id.
      id = R.id.personal_info_save_changes_button;
      View personalInfoSaveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoSaveChangesButton == null) {
        break missingId;
      }

      // Has no id step and sits between the save-button and phone lookups; a root that is not a
      // ConstraintLayout throws ClassCastException here, after sixteen lookups have already
      // succeeded.
      ConstraintLayout personalInformationParentContainer = (ConstraintLayout) rootView;

      id = R.id.phone_field;
      TextInputEditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all nineteen ids were found.
      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as personalInformationParentContainer,
      // both the same instance.
      return new PersonalInformationActivityBinding((ConstraintLayout) rootView, emailField,
          emailLayout, firstNameField, firstNameLayout, lastNameField, lastNameLayout,
          personalInfoAddProfilePhotoContainer, personalInfoAddProfilePhotoText,
          personalInfoAddUserProfilePicIcon, personalInfoPhoneTypePrompt, personalInfoProfilePhoto,
          personalInfoProgressBar, personalInfoRadioButtonLandline, personalInfoRadioButtonMobile,
          personalInfoRadioGroup, personalInfoSaveChangesButton, personalInformationParentContainer,
          phoneField, phoneLayout, secondDivider);
    }
    // Example: with every view present except phone_layout, id was last set to R.id.phone_layout,
    // so the message ends in id/phone_layout and the later second_divider check is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
