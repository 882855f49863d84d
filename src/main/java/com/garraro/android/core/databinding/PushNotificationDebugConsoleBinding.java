/*
 * Holds typed references to the push_notification_debug_console layout, whose root is a
 * FrameLayout. inflate creates the layout unattached, optionally adds it to parent, and hands the
 * root to bind. bind finds the Compose host, two text views and a ProgressButton by id, in a fixed
 * order. It throws a NullPointerException naming the first one that is absent. rootContainer and
 * rootView end up as the same object.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.ProgressButton;

public final class PushNotificationDebugConsoleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView actionBarGradient;

  @NonNull
  public final TextView firebaseProjectId;

  @NonNull
  public final TextView pushNotificationRegistrationId;

  @NonNull
  public final ProgressButton pushNotificationsDeleteButton;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final FrameLayout rootContainer;

  private PushNotificationDebugConsoleBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView actionBarGradient, @NonNull TextView firebaseProjectId,
      @NonNull TextView pushNotificationRegistrationId,
      @NonNull ProgressButton pushNotificationsDeleteButton, @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.actionBarGradient = actionBarGradient;
    this.firebaseProjectId = firebaseProjectId;
    this.pushNotificationRegistrationId = pushNotificationRegistrationId;
    this.pushNotificationsDeleteButton = pushNotificationsDeleteButton;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNotificationDebugConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNotificationDebugConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflating, so bind always receives this layout's root;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.push_notification_debug_console, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNotificationDebugConsoleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      ComposeView actionBarGradient;
      // The lookup order decides which id an error reports: actionBarGradient, then
      // firebase_project_id, then push_notification_registration_id, then
      // push_notifications_delete_button.
      id = R.id.actionBarGradient;
      actionBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (actionBarGradient == null) {
        break missingId;
      }

      TextView firebaseProjectId;
      id = R.id.firebase_project_id;
      firebaseProjectId = ViewBindings.findChildViewById(rootView, id);
      if (firebaseProjectId == null) {
        break missingId;
      }

      TextView pushNotificationRegistrationId;
      id = R.id.push_notification_registration_id;
      pushNotificationRegistrationId = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationRegistrationId == null) {
        break missingId;
      }

      ProgressButton pushNotificationsDeleteButton;
      // A view with this id that is not a ProgressButton fails the implicit cast on assignment
      // with ClassCastException.
      id = R.id.push_notifications_delete_button;
      pushNotificationsDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsDeleteButton == null) {
        break missingId;
      }

      // Taken from the root without a null check, because the root was already dereferenced by the
      // lookups above.
      FrameLayout rootContainer = (FrameLayout) rootView;

      return new PushNotificationDebugConsoleBinding((FrameLayout) rootView, actionBarGradient,
          firebaseProjectId, pushNotificationRegistrationId, pushNotificationsDeleteButton,
          rootContainer);
    }
    // Example: if only the delete button is missing, the first three lookups succeed and the
    // message carries the delete button's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
