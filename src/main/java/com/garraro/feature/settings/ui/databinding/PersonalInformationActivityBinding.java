/*
 * Binds the views of the personal_information_activity layout to typed final fields:
 * TextInputLayout and TextInputEditText views, a RadioGroup with two RadioButtons, image views, a
 * progress bar, a nested ConstraintLayout and ComposeView hosts. Both inflate overloads inflate
 * without attaching, add the root to the parent if asked, and pass it to bind. bind looks up each
 * required child by id and casts the root to ConstraintLayout before calling the private
 * constructor. The first absent child stops binding with a NullPointerException naming its id, so
 * any returned instance has all fields set, and none of them change afterward.
 */
package com.garraro.feature.settings.ui.databinding;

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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.feature.settings.ui.R;

/**
 * Instances come only from bind, the sole caller of the private constructor; each field holds a
 * view that bind resolved once.
 */
public final class PersonalInformationActivityBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it typed as ConstraintLayout rather than
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView actionbarDividerComposeView;

  @NonNull
  public final TextInputEditText emailField;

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
   * A nested ConstraintLayout found by id, distinct from the root held in
   * personalInformationParentContainer.
   */
  @NonNull
  public final ConstraintLayout personalInfoAddProfilePhotoContainer;

  @NonNull
  public final TextView personalInfoAddProfilePhotoText;

  @NonNull
  public final ImageView personalInfoAddUserProfilePicIcon;

  @NonNull
  public final TextView personalInfoPhoneTypePrompt;

  @NonNull
  public final ImageView personalInfoProfilePhoto;

  @NonNull
  public final ProgressBar personalInfoProgressBar;

  @NonNull
  public final RadioButton personalInfoRadioButtonLandline;

  @NonNull
  public final RadioButton personalInfoRadioButtonMobile;

  @NonNull
  public final RadioGroup personalInfoRadioGroup;

  @NonNull
  public final ComposeView personalInfoSaveChangesButton;

  /**
   * Same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout personalInformationParentContainer;

  @NonNull
  public final TextInputEditText phoneField;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final View secondDivider;

  /**
   * Stores the resolved views as given; bind has already rejected nulls, so no checks are repeated
   * here.
   */
  private PersonalInformationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView actionbarDividerComposeView, @NonNull TextInputEditText emailField,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText firstNameField,
      @NonNull TextInputLayout firstNameLayout, @NonNull TextInputEditText lastNameField,
      @NonNull TextInputLayout lastNameLayout,
      @NonNull ConstraintLayout personalInfoAddProfilePhotoContainer,
      @NonNull TextView personalInfoAddProfilePhotoText,
      @NonNull ImageView personalInfoAddUserProfilePicIcon,
      @NonNull TextView personalInfoPhoneTypePrompt, @NonNull ImageView personalInfoProfilePhoto,
      @NonNull ProgressBar personalInfoProgressBar,
      @NonNull RadioButton personalInfoRadioButtonLandline,
      @NonNull RadioButton personalInfoRadioButtonMobile,
      @NonNull RadioGroup personalInfoRadioGroup, @NonNull ComposeView personalInfoSaveChangesButton,
      @NonNull ConstraintLayout personalInformationParentContainer,
      @NonNull TextInputEditText phoneField, @NonNull TextInputLayout phoneLayout,
      @NonNull View secondDivider) {
    this.rootView = rootView;
    this.actionbarDividerComposeView = actionbarDividerComposeView;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached.
   */
  @NonNull
  public static PersonalInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is valid only with attachToParent false, since addView is called on parent when
   * it is true.
   */
  @NonNull
  public static PersonalInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root instead of the parent, which
    // bind needs; a non-null parent still supplies the root's layout params, and attaching follows
    // separately.
    View root = inflater.inflate(R.layout.personal_information_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in the order of the constructor parameters, and the first miss ends
   * binding, so when several are absent only the earliest is reported.
   */
  @NonNull
  public static PersonalInformationActivityBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id, which is reported below.
    int id;
    // Normal flow leaves the block through its return, so the code after it runs only after a
    // break.
    missingId: {
      // id is set before every lookup so a break leaves it naming the view that failed;
      // findChildViewById searches the root's children and yields null when none matches, which
      // triggers the break.
      id = R.id.actionbarDividerComposeView;
      ComposeView actionbarDividerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDividerComposeView == null) {
        break missingId;
      }

      id = R.id.email_field;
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

      // Looked up like any child even though it is a ConstraintLayout; only the root is taken by a
      // cast.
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

      id = R.id.personal_info_save_changes_button;
      ComposeView personalInfoSaveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoSaveChangesButton == null) {
        break missingId;
      }

      // The root itself is the parent container, so no lookup runs and id keeps
      // R.id.personal_info_save_changes_button; no break can follow before id is reassigned, and
      // the cast throws ClassCastException if the layout root is not a ConstraintLayout.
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

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the root appears twice, as rootView and as
      // personalInformationParentContainer.
      return new PersonalInformationActivityBinding((ConstraintLayout) rootView,
          actionbarDividerComposeView, emailField, emailLayout, firstNameField, firstNameLayout,
          lastNameField, lastNameLayout, personalInfoAddProfilePhotoContainer,
          personalInfoAddProfilePhotoText, personalInfoAddUserProfilePicIcon,
          personalInfoPhoneTypePrompt, personalInfoProfilePhoto, personalInfoProgressBar,
          personalInfoRadioButtonLandline, personalInfoRadioButtonMobile,
          personalInfoRadioGroup, personalInfoSaveChangesButton, personalInformationParentContainer,
          phoneField, phoneLayout, secondDivider);
    }
    // getResourceName gives the package:type/entry name for id; for example, a layout without
    // second_divider passes every earlier lookup, breaks with id equal to R.id.second_divider, and
    // the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of bind and both inflate overloads, which never
    // return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
