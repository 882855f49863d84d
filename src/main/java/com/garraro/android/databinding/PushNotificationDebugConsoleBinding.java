/*
 * Binds a debug console layout with two TextViews and a ProgressButton under a LinearLayout root.
 * bind looks the three children up in a fixed order and stops at the first one not found. The id
 * variable then still holds that view's id, which becomes the exception message. Only a root where
 * all three exist yields a binding, and the root is cast to LinearLayout as the last step.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;
import com.garraro.android.view.ProgressButton;

public final class PushNotificationDebugConsoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firebaseProjectId;

  @NonNull
  public final TextView pushNotificationRegistrationId;

  @NonNull
  public final ProgressButton pushNotificationsDeleteButton;

  private PushNotificationDebugConsoleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firebaseProjectId, @NonNull TextView pushNotificationRegistrationId,
      @NonNull ProgressButton pushNotificationsDeleteButton) {
    this.rootView = rootView;
    this.firebaseProjectId = firebaseProjectId;
    this.pushNotificationRegistrationId = pushNotificationRegistrationId;
    this.pushNotificationsDeleteButton = pushNotificationsDeleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNotificationDebugConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to resolve the root's XML layout params against,
    // so callers that need them use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNotificationDebugConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.push_notification_debug_console, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNotificationDebugConsoleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break always carries the id that was just
      // searched for.
      id = R.id.firebase_project_id;
      TextView firebaseProjectId = ViewBindings.findChildViewById(rootView, id);
      if (firebaseProjectId == null) {
        break missingId;
      }

      id = R.id.push_notification_registration_id;
      TextView pushNotificationRegistrationId = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationRegistrationId == null) {
        break missingId;
      }

      id = R.id.push_notifications_delete_button;
      ProgressButton pushNotificationsDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsDeleteButton == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root of the wrong type that also
      // lacks a child reports the missing id rather than a ClassCastException.
      return new PushNotificationDebugConsoleBinding((LinearLayout) rootView, firebaseProjectId,
          pushNotificationRegistrationId, pushNotificationsDeleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
