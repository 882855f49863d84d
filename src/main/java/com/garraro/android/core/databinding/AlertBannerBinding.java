/*
 * Binds the alert_banner layout: a LinearLayout root with title, message and action text views.
 * inflate builds the tree and passes its root to bind. bind resolves the three text views and
 * fails fast on the first one missing. The root is exposed both as getRoot and as
 * alertBannerLayout.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class AlertBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertAction;

  @NonNull
  public final LinearLayout alertBannerLayout;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  private AlertBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView alertAction,
      @NonNull LinearLayout alertBannerLayout, @NonNull TextView alertMessage,
      @NonNull TextView alertTitle) {
    this.rootView = rootView;
    this.alertAction = alertAction;
    this.alertBannerLayout = alertBannerLayout;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to parent happens only after inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBannerBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to report its resource name.
    int id;
    // The lookups run action, then message, then title; the first absent view decides which name
    // the exception carries.
    missingId: {
      id = R.id.alert_action;
      TextView alertAction = ViewBindings.findChildViewById(rootView, id);
      if (alertAction == null) {
        break missingId;
      }

      // The root is cast rather than searched, since child lookup skips the root view itself.
      LinearLayout alertBannerLayout = (LinearLayout) rootView;

      id = R.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      return new AlertBannerBinding((LinearLayout) rootView, alertAction, alertBannerLayout,
          alertMessage, alertTitle);
    }
    // getResourceName turns the stored int id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
