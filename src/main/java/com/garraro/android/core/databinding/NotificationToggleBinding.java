/*
 * Wraps the views of the notification_toggle layout, which is inflated straight into a
 * caller-supplied parent rather than as a standalone root. inflate adds the layout's children to
 * that parent and then hands the parent to bind, so the parent becomes the binding's root and the
 * lookups run over it. bind resolves the agent image, the cobuyer image and the name text in that
 * order, and stops at the first id it cannot find.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class NotificationToggleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView notificationToggleAgentImage;

  @NonNull
  public final ImageView notificationToggleCobuyerImage;

  @NonNull
  public final TextView notificationToggleNameText;

  private NotificationToggleBinding(@NonNull View rootView,
      @NonNull ImageView notificationToggleAgentImage,
      @NonNull ImageView notificationToggleCobuyerImage,
      @NonNull TextView notificationToggleNameText) {
    this.rootView = rootView;
    this.notificationToggleAgentImage = notificationToggleAgentImage;
    this.notificationToggleCobuyerImage = notificationToggleCobuyerImage;
    this.notificationToggleNameText = notificationToggleNameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationToggleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are attached to it; a null parent fails
    // here with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why the binding is
    // built from parent and not from the view this call returns.
    inflater.inflate(R.layout.notification_toggle, parent);
    return bind(parent);
  }

  @NonNull
  public static NotificationToggleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // The id variable holds the id being looked up at each step, so if the agent image is found
    // but the cobuyer image is not, the break leaves id at notification_toggle_cobuyer_image and
    // the message names that view.
    missingId: {
      id = R.id.notification_toggle_agent_image;
      ImageView notificationToggleAgentImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationToggleAgentImage == null) {
        break missingId;
      }

      id = R.id.notification_toggle_cobuyer_image;
      ImageView notificationToggleCobuyerImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationToggleCobuyerImage == null) {
        break missingId;
      }

      id = R.id.notification_toggle_name_text;
      TextView notificationToggleNameText = ViewBindings.findChildViewById(rootView, id);
      if (notificationToggleNameText == null) {
        break missingId;
      }

      return new NotificationToggleBinding(rootView, notificationToggleAgentImage,
          notificationToggleCobuyerImage, notificationToggleNameText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
