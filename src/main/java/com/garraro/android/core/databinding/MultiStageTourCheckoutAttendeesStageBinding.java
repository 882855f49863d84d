/*
 * Binds the attendees checkout layout, whose root is a ScrollView, to typed final fields. These
 * hold a yes/no RadioGroup and its two RadioButtons, three EditTexts for first name, last name and
 * email, a message TextView, and the addAttendee container with its title. Both inflate overloads
 * create the view tree and hand it to bind. bind looks up each child by id and builds the holder
 * only when every lookup succeeds; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class MultiStageTourCheckoutAttendeesStageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout addAttendee;

  @NonNull
  public final TextView addAttendeeTitle;

  @NonNull
  public final EditText attendeeEmail;

  @NonNull
  public final EditText attendeeFirstName;

  @NonNull
  public final EditText attendeeLastName;

  @NonNull
  public final TextView attendeesMessage;

  @NonNull
  public final RadioButton attendeesNoOption;

  @NonNull
  public final RadioGroup attendeesRadioGroup;

  /**
   * Never looked up: it is the root ScrollView itself, so it is the same object as rootView.
   */
  @NonNull
  public final ScrollView attendeesStage;

  @NonNull
  public final RadioButton attendeesYesOption;

  private MultiStageTourCheckoutAttendeesStageBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout addAttendee, @NonNull TextView addAttendeeTitle,
      @NonNull EditText attendeeEmail, @NonNull EditText attendeeFirstName,
      @NonNull EditText attendeeLastName, @NonNull TextView attendeesMessage,
      @NonNull RadioButton attendeesNoOption, @NonNull RadioGroup attendeesRadioGroup,
      @NonNull ScrollView attendeesStage, @NonNull RadioButton attendeesYesOption) {
    this.rootView = rootView;
    this.addAttendee = addAttendee;
    this.addAttendeeTitle = addAttendeeTitle;
    this.attendeeEmail = attendeeEmail;
    this.attendeeFirstName = attendeeFirstName;
    this.attendeeLastName = attendeeLastName;
    this.attendeesMessage = attendeesMessage;
    this.attendeesNoOption = attendeesNoOption;
    this.attendeesRadioGroup = attendeesRadioGroup;
    this.attendeesStage = attendeesStage;
    this.attendeesYesOption = attendeesYesOption;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from the layout file cannot be resolved, and the
   * view comes back detached.
   */
  @NonNull
  public static MultiStageTourCheckoutAttendeesStageBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStageTourCheckoutAttendeesStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent build the root's layout params without adding
    // it. Adding happens below only on request, so attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_attendees_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutAttendeesStageBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    // Each step stores its id before checking, so after a break id holds the failing one. A full
    // pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.add_attendee;
      // The lookup's result is cast to the declared type at assignment, so a view with this id but
      // a different class throws ClassCastException rather than being reported as missing.
      ConstraintLayout addAttendee = ViewBindings.findChildViewById(rootView, id);
      if (addAttendee == null) {
        break missingId;
      }

      id = R.id.add_attendee_title;
      TextView addAttendeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (addAttendeeTitle == null) {
        break missingId;
      }

      id = R.id.attendee_email;
      EditText attendeeEmail = ViewBindings.findChildViewById(rootView, id);
      if (attendeeEmail == null) {
        break missingId;
      }

      id = R.id.attendee_first_name;
      EditText attendeeFirstName = ViewBindings.findChildViewById(rootView, id);
      if (attendeeFirstName == null) {
        break missingId;
      }

      id = R.id.attendee_last_name;
      EditText attendeeLastName = ViewBindings.findChildViewById(rootView, id);
      if (attendeeLastName == null) {
        break missingId;
      }

      id = R.id.attendees_message;
      TextView attendeesMessage = ViewBindings.findChildViewById(rootView, id);
      if (attendeesMessage == null) {
        break missingId;
      }

      id = R.id.attendees_no_option;
      RadioButton attendeesNoOption = ViewBindings.findChildViewById(rootView, id);
      if (attendeesNoOption == null) {
        break missingId;
      }

      id = R.id.attendees_radio_group;
      RadioGroup attendeesRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (attendeesRadioGroup == null) {
        break missingId;
      }

      // Cast rather than lookup, so it can never be missing. It throws ClassCastException if the
      // root is not a ScrollView.
      ScrollView attendeesStage = (ScrollView) rootView;

      // Checks run in declaration order, so if both radio options are missing, the message names
      // attendees_no_option, which is checked first.
      id = R.id.attendees_yes_option;
      RadioButton attendeesYesOption = ViewBindings.findChildViewById(rootView, id);
      if (attendeesYesOption == null) {
        break missingId;
      }

      return new MultiStageTourCheckoutAttendeesStageBinding((ScrollView) rootView, addAttendee,
          addAttendeeTitle, attendeeEmail, attendeeFirstName, attendeeLastName, attendeesMessage,
          attendeesNoOption, attendeesRadioGroup, attendeesStage, attendeesYesOption);
    }
    // getResourceName returns the package:type/entry form, giving a message like "Missing required
    // view with ID: <package>:id/add_attendee". The local may share the label's name because
    // labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
