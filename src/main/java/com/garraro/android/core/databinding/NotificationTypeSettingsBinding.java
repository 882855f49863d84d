/*
 * Wraps the notification_type_settings screen, a RelativeLayout root holding a ComposeView and a
 * RecyclerView. Each inflate overload creates the layout detached, attaches it to the parent only
 * on request, and passes the new root to bind. bind looks up the compose view first and the list
 * second, fails with the missing view's resource name on the first absent one, and otherwise casts
 * the root to RelativeLayout.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class NotificationTypeSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView actionbarDividerComposeView;

  @NonNull
  public final RecyclerView notificationTypeSettingsList;

  private NotificationTypeSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView actionbarDividerComposeView,
      @NonNull RecyclerView notificationTypeSettingsList) {
    this.rootView = rootView;
    this.actionbarDividerComposeView = actionbarDividerComposeView;
    this.notificationTypeSettingsList = notificationTypeSettingsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationTypeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTypeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets its layout params be resolved against it; when
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.notification_type_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTypeSettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // The list is only searched for after the compose view is found, so a layout missing both
    // reports actionbar_divider_compose_view.
    missingId: {
      id = R.id.actionbar_divider_compose_view;
      ComposeView actionbarDividerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDividerComposeView == null) {
        break missingId;
      }

      id = R.id.notification_type_settings_list;
      RecyclerView notificationTypeSettingsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationTypeSettingsList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails with ClassCastException, and only
      // after both children were found.
      return new NotificationTypeSettingsBinding((RelativeLayout) rootView,
          actionbarDividerComposeView, notificationTypeSettingsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
