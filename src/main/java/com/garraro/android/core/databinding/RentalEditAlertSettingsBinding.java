/*
 * Inflates or binds a settings layout under a LinearLayout root. The layout holds switches for
 * app, email and text alerts, a radio group with daily and instant email choices, and a
 * NoAppNotificationsWarningView. bind locates seven children in a fixed order inside a labeled
 * block and records each ID before its lookup, so the first missing view leaves id pointing at it
 * for the NullPointerException thrown after the block. The root is also exposed as
 * editAlertSettingsContainer, taken by cast between the text-toggle lookup and the warning-view
 * lookup.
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

public final class RentalEditAlertSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch alertSettingsAppToggle;

  /**
   * Both email radio buttons are held directly as well as alertSettingsEmailGroup, so callers need
   * not search the group for them.
   */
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

  @NonNull
  public final LinearLayout editAlertSettingsContainer;

  /**
   * This field's type is a view class from the app's own package, so the view found by this ID
   * must be that type; a plain View with the same ID would fail the implicit cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final NoAppNotificationsWarningView noAppNotificationsWarningView;

  private RentalEditAlertSettingsBinding(@NonNull LinearLayout rootView,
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
  public static RentalEditAlertSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalEditAlertSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives bind the layout root in both cases.
    View root = inflater.inflate(R.layout.rental_edit_alert_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalEditAlertSettingsBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when the block is left by break it names the view searched
    // for last.
    int id;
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

      // The root is taken by cast, not by lookup, because findChildViewById searches only beneath
      // rootView; this step never breaks and leaves id at alert_settings_text_toggle until the
      // next assignment.
      LinearLayout editAlertSettingsContainer = (LinearLayout) rootView;

      // Example: if only the warning view is missing, all six earlier checks pass, id becomes
      // no_app_notifications_warning_view, and that name ends up in the exception message.
      id = R.id.no_app_notifications_warning_view;
      NoAppNotificationsWarningView noAppNotificationsWarningView = ViewBindings.findChildViewById(rootView, id);
      if (noAppNotificationsWarningView == null) {
        break missingId;
      }

      // rootView and editAlertSettingsContainer are passed as the same LinearLayout.
      return new RentalEditAlertSettingsBinding((LinearLayout) rootView, alertSettingsAppToggle,
          alertSettingsEmailDaily, alertSettingsEmailGroup, alertSettingsEmailInstant,
          alertSettingsEmailToggle, alertSettingsTextToggle, editAlertSettingsContainer,
          noAppNotificationsWarningView);
    }
    // This line is reached only by break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
