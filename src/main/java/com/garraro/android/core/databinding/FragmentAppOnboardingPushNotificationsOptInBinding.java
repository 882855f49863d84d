/*
 * Holds typed references to the views of the push-notification opt-in onboarding layout. inflate
 * builds the layout, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each of the eight required children by id and throws on the first one it cannot find, so every
 * instance has all fields non-null. The fields are final and are set only through the private
 * constructor.
 */
package com.garraro.android.core.databinding;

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

import com.garraro.android.core.R;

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
   * Only bind calls this, after every lookup has succeeded.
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
    // With no parent, the layout root's own layout parameters are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppOnboardingPushNotificationsOptInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies the parent's layout parameters, and it returns the
    // layout root rather than the parent. That root is what bind must search.
    View root = inflater.inflate(R.layout.fragment_app_onboarding_push_notifications_opt_in, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppOnboardingPushNotificationsOptInBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each lookup sets id before searching, so after any break, id holds the id of the view that
    // was missing.
    missingId: {
      id = R.id.guideline;
      // Searches the descendants of rootView and returns null when no child has this id.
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

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new FragmentAppOnboardingPushNotificationsOptInBinding((ConstraintLayout) rootView,
          guideline, imageViewBackground, imageViewNotification, imageViewPhoneBackground,
          textViewAppNotifications, textViewDescription, textViewDisclaimer, textViewTitle);
    }
    // getResourceName gives a readable package:type/entry name for the message. An id with no
    // resource name throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
