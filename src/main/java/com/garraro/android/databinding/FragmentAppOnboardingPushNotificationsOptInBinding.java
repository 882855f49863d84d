/*
 * Exposes the views of the push notification opt-in onboarding layout as typed fields on a
 * ConstraintLayout root. The inflate methods build the layout and hand its root to bind. bind
 * looks up eight child views by id in a fixed order; the first one not found ends the search, and
 * bind throws a NullPointerException naming that id's resource.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class FragmentAppOnboardingPushNotificationsOptInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewNotification;

  @NonNull
  public final ImageView imageViewPhoneBackground;

  @NonNull
  public final TextView textViewAppNotifications;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDisclaimer;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; hence all fields
   * are non-null.
   */
  private FragmentAppOnboardingPushNotificationsOptInBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView imageViewBackground,
      @NonNull ImageView imageViewNotification, @NonNull ImageView imageViewPhoneBackground,
      @NonNull TextView textViewAppNotifications, @NonNull TextView textViewDescription,
      @NonNull TextView textViewDisclaimer, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageViewBackground = imageViewBackground;
    this.imageViewNotification = imageViewNotification;
    this.imageViewPhoneBackground = imageViewPhoneBackground;
    this.textViewAppNotifications = textViewAppNotifications;
    this.textViewDescription = textViewDescription;
    this.textViewDisclaimer = textViewDisclaimer;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppOnboardingPushNotificationsOptInBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to build params from, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppOnboardingPushNotificationsOptInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and the view is added by hand, so root is the inflated
    // layout itself rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_app_onboarding_push_notifications_opt_in, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppOnboardingPushNotificationsOptInBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls to the error path, where id still
    // holds the lookup that failed; for example, a layout lacking text_view_disclaimer fails after
    // six successful lookups.
    missingId: {
      id = R.id.guideline;
      // The target type comes from the declared variable; a view of another class under this id
      // fails with a ClassCastException rather than the missing-view error.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_view_background;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.image_view_notification;
      ImageView imageViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotification == null) {
        break missingId;
      }

      id = R.id.image_view_phone_background;
      ImageView imageViewPhoneBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoneBackground == null) {
        break missingId;
      }

      id = R.id.text_view_app_notifications;
      TextView textViewAppNotifications = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppNotifications == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_disclaimer;
      TextView textViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisclaimer == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; bind on any other root type throws a
      // ClassCastException.
      return new FragmentAppOnboardingPushNotificationsOptInBinding((ConstraintLayout) rootView,
          guideline, imageViewBackground, imageViewNotification, imageViewPhoneBackground,
          textViewAppNotifications, textViewDescription, textViewDisclaimer, textViewTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
