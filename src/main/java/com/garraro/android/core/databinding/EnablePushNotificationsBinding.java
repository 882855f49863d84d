/*
 * Binds the enable_push_notifications layout: a LinearLayout root holding one Button with ID
 * enable_button. Both inflate overloads end in bind, which looks the button up and either returns
 * the holder or throws. A binding that is returned therefore always has a non-null enableButton.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class EnablePushNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button enableButton;

  private EnablePushNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull Button enableButton) {
    this.rootView = rootView;
    this.enableButton = enableButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnablePushNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnablePushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.enable_push_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnablePushNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.enable_button;
      Button enableButton = ViewBindings.findChildViewById(rootView, id);
      // Leaving the labeled block with id still set to enable_button sends control to the
      // exception that names that ID.
      if (enableButton == null) {
        break missingId;
      }

      return new EnablePushNotificationsBinding((LinearLayout) rootView, enableButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
