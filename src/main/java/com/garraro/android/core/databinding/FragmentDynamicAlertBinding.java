/*
 * Binds the fragment_dynamic_alert layout: two TextViews, two Buttons and an ImageButton inside a
 * LinearLayout root. bind checks the children by id in this order: message, primary button,
 * secondary button, title, close button. The first absent one decides the error, and only a
 * complete set reaches the private constructor. inflate is the usual entry; bind also accepts a
 * view inflated elsewhere.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class FragmentDynamicAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final Button alertPrimaryButton;

  @NonNull
  public final Button alertSecondaryButton;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ImageButton closeButton;

  private FragmentDynamicAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertMessage, @NonNull Button alertPrimaryButton,
      @NonNull Button alertSecondaryButton, @NonNull TextView alertTitle,
      @NonNull ImageButton closeButton) {
    // Stores views that bind has already checked; nothing here validates them again.
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.alertPrimaryButton = alertPrimaryButton;
    this.alertSecondaryButton = alertSecondaryButton;
    this.alertTitle = alertTitle;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the view is added exactly
    // once, by the addView call below.
    View root = inflater.inflate(R.layout.fragment_dynamic_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicAlertBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can read the last id tried.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: if both alert_message and close_button are
      // missing, only alert_message appears in the message.
      id = R.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alert_primary_button;
      Button alertPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (alertPrimaryButton == null) {
        break missingId;
      }

      id = R.id.alert_secondary_button;
      Button alertSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (alertSecondaryButton == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new FragmentDynamicAlertBinding((LinearLayout) rootView, alertMessage,
          alertPrimaryButton, alertSecondaryButton, alertTitle, closeButton);
    }
    // Reached only by a break, so id here is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
