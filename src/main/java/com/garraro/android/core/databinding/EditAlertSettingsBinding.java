/*
 * Holds typed references to the views of the edit_alert_settings layout, under a LinearLayout
 * root: three switches, an email radio group with its daily and instant buttons, and a
 * notifications warning view. Callers either inflate the layout, which then hands the new view to
 * bind, or call bind directly on an existing view. bind looks up every child by ID and throws on
 * the first one that is absent, so a constructed instance has every field set.
 * editAlertSettingsContainer and the private root are the same object, because the root itself is
 * that container.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.NoAppNotificationsWarningView;

public final class EditAlertSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view passed in to LinearLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch alertSettingsAppToggle;

  @NonNull
  public final RadioButton alertSettingsEmailDaily;

  @NonNull
  public final RadioGroup alertSettingsEmailGroup;

  @NonNull
  public final RadioButton alertSettingsEmailInstant;

  @NonNull
  public final Switch alertSettingsEmailToggle;

  @NonNull
  public final Switch alertSettingsTextToggle;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching for a child.
   */
  @NonNull
  public final LinearLayout editAlertSettingsContainer;

  @NonNull
  public final NoAppNotificationsWarningView noAppNotificationsWarningView;

  private EditAlertSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Switch alertSettingsAppToggle, @NonNull RadioButton alertSettingsEmailDaily,
      @NonNull RadioGroup alertSettingsEmailGroup, @NonNull RadioButton alertSettingsEmailInstant,
      @NonNull Switch alertSettingsEmailToggle, @NonNull Switch alertSettingsTextToggle,
      @NonNull LinearLayout editAlertSettingsContainer,
      @NonNull NoAppNotificationsWarningView noAppNotificationsWarningView) {
    this.rootView = rootView;
    this.alertSettingsAppToggle = alertSettingsAppToggle;
    this.alertSettingsEmailDaily = alertSettingsEmailDaily;
    this.alertSettingsEmailGroup = alertSettingsEmailGroup;
    this.alertSettingsEmailInstant = alertSettingsEmailInstant;
    this.alertSettingsEmailToggle = alertSettingsEmailToggle;
    this.alertSettingsTextToggle = alertSettingsTextToggle;
    this.editAlertSettingsContainer = editAlertSettingsContainer;
    this.noAppNotificationsWarningView = noAppNotificationsWarningView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAlertSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAlertSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; attaching is done by the
    // addView below, which throws NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.edit_alert_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAlertSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id names the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just tried, so the
    // code after the block reports exactly that view; when every lookup succeeds, the return
    // inside the block is taken instead.
    missingId: {
      id = R.id.alert_settings_app_toggle;
      Switch alertSettingsAppToggle = ViewBindings.findChildViewById(rootView, id);
      if (alertSettingsAppToggle == null) {
        break missingId;
      }

      id = R.id.alert_settings_email_daily;
      RadioButton alertSettingsEmailDaily = ViewBindings.findChildViewById(rootView, id);
      if (alertSettingsEmailDaily == null) {
        break missingId;
      }

      id = R.id.alert_settings_email_group;
      RadioGroup alertSettingsEmailGroup = ViewBindings.findChildViewById(rootView, id);
      if (alertSettingsEmailGroup == null) {
        break missingId;
      }

      id = R.id.alert_settings_email_instant;
      RadioButton alertSettingsEmailInstant = ViewBindings.findChildViewById(rootView, id);
      if (alertSettingsEmailInstant == null) {
        break missingId;
      }

      id = R.id.alert_settings_email_toggle;
      Switch alertSettingsEmailToggle = ViewBindings.findChildViewById(rootView, id);
      if (alertSettingsEmailToggle == null) {
        break missingId;
      }

      id = R.id.alert_settings_text_toggle;
      Switch alertSettingsTextToggle = ViewBindings.findChildViewById(rootView, id);
      if (alertSettingsTextToggle == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the text toggle's ID; the container is the root view
      // itself.
      LinearLayout editAlertSettingsContainer = (LinearLayout) rootView;

      id = R.id.no_app_notifications_warning_view;
      NoAppNotificationsWarningView noAppNotificationsWarningView = ViewBindings.findChildViewById(rootView, id);
      if (noAppNotificationsWarningView == null) {
        break missingId;
      }

      return new EditAlertSettingsBinding((LinearLayout) rootView, alertSettingsAppToggle,
          alertSettingsEmailDaily, alertSettingsEmailGroup, alertSettingsEmailInstant,
          alertSettingsEmailToggle, alertSettingsTextToggle, editAlertSettingsContainer,
          noAppNotificationsWarningView);
    }
    // Reached only after a failed lookup; for example, if alert_settings_email_group is absent,
    // the two earlier lookups pass, id holds the group's ID, and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
