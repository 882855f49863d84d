/*
 * Wraps the email-frequency dialog layout in one immutable holder of its views. inflate builds the
 * tree from R.layout.set_email_frequency_dialog and hands the root to bind. bind looks up each
 * required child by id: the three radio buttons, their RadioGroup, the save button and the title.
 * notificationEmailFrequencyLayout is the root itself, so it and getRoot() return the same
 * RelativeLayout. If any id is absent, binding stops with a NullPointerException naming that id,
 * and no partly filled binding is returned.
 */
package com.garraro.android.core.databinding;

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

import com.garraro.android.core.R;

public final class SetEmailFrequencyDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind also stores the same object in
   * notificationEmailFrequencyLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup returned a
   * non-null view.
   */
  private SetEmailFrequencyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton emailFrequencyRadioDaily,
      @NonNull RadioButton emailFrequencyRadioInstant,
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
    // Passes no parent, so the root comes back detached and the inflater has no container from
    // which to derive the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetEmailFrequencyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the new root rather than
    // parent. Here parent only supplies layout parameters, and the attach happens explicitly
    // below.
    View root = inflater.inflate(R.layout.set_email_frequency_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetEmailFrequencyDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, with id still set
    // to the missing view's id. Reaching the return means every view was found. Because the
    // lookups run in this order, the first absent view here is the one reported when several are
    // missing.
    missingId: {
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

      // The root is cast rather than looked up, which throws ClassCastException if the layout's
      // top view is not a RelativeLayout.
      RelativeLayout notificationEmailFrequencyLayout = (RelativeLayout) rootView;

      id = R.id.notification_email_frequency_radio;
      RadioGroup notificationEmailFrequencyRadio = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmailFrequencyRadio == null) {
        break missingId;
      }

      id = R.id.notification_email_frequency_save_button;
      Button notificationEmailFrequencySaveButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmailFrequencySaveButton == null) {
        break missingId;
      }

      id = R.id.notification_email_frequency_title;
      TextView notificationEmailFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmailFrequencyTitle == null) {
        break missingId;
      }

      return new SetEmailFrequencyDialogBinding((RelativeLayout) rootView,
          emailFrequencyRadioDaily, emailFrequencyRadioInstant, emailFrequencyRadioNever,
          notificationEmailFrequencyLayout, notificationEmailFrequencyRadio,
          notificationEmailFrequencySaveButton, notificationEmailFrequencyTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // text shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
