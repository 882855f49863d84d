/*
 * Holds typed references to the five child views of the upgrade_alerts layout under a
 * ConstraintLayout root: two buttons, two text views and a ComposeView. Both inflate overloads end
 * in bind. bind looks up each id in a fixed order and either builds the object or throws naming
 * the first missing view. Because the Compose content is not defined by the layout, the caller
 * still has to supply it on actionBarGradient after binding.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class UpgradeAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ComposeView only hosts Compose UI. The layout places it, and its content must be set on this
   * view by the caller.
   */
  @NonNull
  public final ComposeView actionBarGradient;

  @NonNull
  public final Button upgradeNotificationsConfirmButton;

  @NonNull
  public final TextView upgradeNotificationsSearchOption;

  @NonNull
  public final Button upgradeNotificationsViewSettingsButton;

  @NonNull
  public final TextView upgradeSearchText;

  private UpgradeAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView actionBarGradient, @NonNull Button upgradeNotificationsConfirmButton,
      @NonNull TextView upgradeNotificationsSearchOption,
      @NonNull Button upgradeNotificationsViewSettingsButton, @NonNull TextView upgradeSearchText) {
    this.rootView = rootView;
    this.actionBarGradient = actionBarGradient;
    this.upgradeNotificationsConfirmButton = upgradeNotificationsConfirmButton;
    this.upgradeNotificationsSearchOption = upgradeNotificationsSearchOption;
    this.upgradeNotificationsViewSettingsButton = upgradeNotificationsViewSettingsButton;
    this.upgradeSearchText = upgradeSearchText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static UpgradeAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only sizes the layout params, and addView attaches
    // the root afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.upgrade_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeAlertsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the view that was not found.
    int id;
    // Each lookup first stores its id. On a break, id holds the first missing view in this order,
    // and the checks after it do not run.
    missingId: {
      // This id is written in camel case in the layout and is used exactly as it stands.
      id = R.id.actionBarGradient;
      ComposeView actionBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (actionBarGradient == null) {
        break missingId;
      }

      id = R.id.upgrade_notifications_confirm_button;
      Button upgradeNotificationsConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNotificationsConfirmButton == null) {
        break missingId;
      }

      id = R.id.upgrade_notifications_search_option;
      TextView upgradeNotificationsSearchOption = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNotificationsSearchOption == null) {
        break missingId;
      }

      id = R.id.upgrade_notifications_view_settings_button;
      Button upgradeNotificationsViewSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNotificationsViewSettingsButton == null) {
        break missingId;
      }

      id = R.id.upgrade_search_text;
      TextView upgradeSearchText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeSearchText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new UpgradeAlertsBinding((ConstraintLayout) rootView, actionBarGradient,
          upgradeNotificationsConfirmButton, upgradeNotificationsSearchOption,
          upgradeNotificationsViewSettingsButton, upgradeSearchText);
    }
    // getResourceName expands the int id to its package:type/name form, so the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
