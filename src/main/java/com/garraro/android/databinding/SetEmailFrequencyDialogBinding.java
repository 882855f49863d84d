/*
 * Binds the set_email_frequency_dialog layout: a RelativeLayout root carrying a title, a
 * RadioGroup, three RadioButtons for daily, instant and never, and a save button. inflate builds
 * the tree and passes it to bind, which looks up six children by id, reuses the root for the
 * layout field, and throws a NullPointerException naming the first id it cannot find. Reading the
 * chosen option or reacting to save is left to code holding the binding; the binding only exposes
 * the views.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class SetEmailFrequencyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound independently of notificationEmailFrequencyRadio: bind does not check that the buttons
   * sit inside that group, only that each id exists under the root.
   */
  @NonNull
  public final RadioButton emailFrequencyRadioDaily;

  @NonNull
  public final RadioButton emailFrequencyRadioInstant;

  @NonNull
  public final RadioButton emailFrequencyRadioNever;

  @NonNull
  public final RelativeLayout notificationEmailFrequencyLayout;

  @NonNull
  public final RadioGroup notificationEmailFrequencyRadio;

  @NonNull
  public final Button notificationEmailFrequencySaveButton;

  @NonNull
  public final TextView notificationEmailFrequencyTitle;

  private SetEmailFrequencyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton emailFrequencyRadioDaily, @NonNull RadioButton emailFrequencyRadioInstant,
      @NonNull RadioButton emailFrequencyRadioNever,
      @NonNull RelativeLayout notificationEmailFrequencyLayout,
      @NonNull RadioGroup notificationEmailFrequencyRadio,
      @NonNull Button notificationEmailFrequencySaveButton,
      @NonNull TextView notificationEmailFrequencyTitle) {
    this.rootView = rootView;
    this.emailFrequencyRadioDaily = emailFrequencyRadioDaily;
    this.emailFrequencyRadioInstant = emailFrequencyRadioInstant;
    this.emailFrequencyRadioNever = emailFrequencyRadioNever;
    this.notificationEmailFrequencyLayout = notificationEmailFrequencyLayout;
    this.notificationEmailFrequencyRadio = notificationEmailFrequencyRadio;
    this.notificationEmailFrequencySaveButton = notificationEmailFrequencySaveButton;
    this.notificationEmailFrequencyTitle = notificationEmailFrequencyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetEmailFrequencyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetEmailFrequencyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only provides layout params; the explicit addView runs
    // when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.set_email_frequency_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetEmailFrequencyDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, which here is alphabetical by name, so the radio buttons are
      // checked before the group. A tree missing both the daily button and the group names
      // email_frequency_radio_daily.
      id = R.id.email_frequency_radio_daily;
      RadioButton emailFrequencyRadioDaily = ViewBindings.findChildViewById(rootView, id);
      if (emailFrequencyRadioDaily == null) {
        break missingId;
      }

      id = R.id.email_frequency_radio_instant;
      RadioButton emailFrequencyRadioInstant = ViewBindings.findChildViewById(rootView, id);
      if (emailFrequencyRadioInstant == null) {
        break missingId;
      }

      id = R.id.email_frequency_radio_never;
      RadioButton emailFrequencyRadioNever = ViewBindings.findChildViewById(rootView, id);
      if (emailFrequencyRadioNever == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it cannot break out; a root that is not a
      // RelativeLayout throws ClassCastException here, before the group, save button or title are
      // checked.
      RelativeLayout notificationEmailFrequencyLayout = (RelativeLayout) rootView;

      id = R.id.notification_email_frequency_radio;
      RadioGroup notificationEmailFrequencyRadio = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmailFrequencyRadio == null) {
        break missingId;
      }

      // Reached only when the three buttons were all found, so a missing save button is reported
      // only if every earlier view exists.
      id = R.id.notification_email_frequency_save_button;
      Button notificationEmailFrequencySaveButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmailFrequencySaveButton == null) {
        break missingId;
      }

      // Last lookup, so the title is reported only when all five earlier views exist.
      id = R.id.notification_email_frequency_title;
      TextView notificationEmailFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmailFrequencyTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; this is the same object already stored
      // as notificationEmailFrequencyLayout.
      return new SetEmailFrequencyDialogBinding((RelativeLayout) rootView,
          emailFrequencyRadioDaily, emailFrequencyRadioInstant, emailFrequencyRadioNever,
          notificationEmailFrequencyLayout, notificationEmailFrequencyRadio,
          notificationEmailFrequencySaveButton, notificationEmailFrequencyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
