/*
 * Wraps the notification_type_settings layout, a RecyclerView under a RelativeLayout root. The
 * inflate methods build the tree and pass it to bind, which returns a binding only if the list
 * view is found.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class NotificationTypeSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed as a RecyclerView, so the view with this id must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView notificationTypeSettingsList;

  private NotificationTypeSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView notificationTypeSettingsList) {
    this.rootView = rootView;
    this.notificationTypeSettingsList = notificationTypeSettingsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationTypeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTypeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, since attachToRoot is false. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.notification_type_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTypeSettingsBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the shared error below, reporting the last looked-up id.
    int id;
    // The only id checked is notification_type_settings_list, so any error names it.
    missingId: {
      id = R.id.notification_type_settings_list;
      RecyclerView notificationTypeSettingsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationTypeSettingsList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new NotificationTypeSettingsBinding((RelativeLayout) rootView,
          notificationTypeSettingsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
