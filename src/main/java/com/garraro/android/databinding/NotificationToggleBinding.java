/*
 * Binds notification_toggle, two ImageViews and a name TextView, by inflating the layout straight
 * into a caller-supplied parent. The parent itself becomes the binding's root, so getRoot returns
 * that container rather than a view from the layout. There is no parentless inflate, and there is
 * no option to leave the result detached.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class NotificationToggleBinding implements ViewBinding {
  /**
   * Typed as plain View, because the root may be any container the caller passes.
   */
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
    // Checked explicitly even though the parameter is marked @NonNull, because the annotation
    // alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the layout's views to parent
    // immediately.
    inflater.inflate(R.layout.notification_toggle, parent);
    // The parent is bound, not the inflated result, so the children are searched for under the
    // container the caller gave.
    return bind(parent);
  }

  @NonNull
  public static NotificationToggleBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the shared error below, reporting the last looked-up id.
    int id;
    // Lookup order is agent image, cobuyer image, name text. The first missing one is the id named
    // in the error.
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

      // No cast is made, so any View works as root as long as the three children are found under
      // it.
      return new NotificationToggleBinding(rootView, notificationToggleAgentImage,
          notificationToggleCobuyerImage, notificationToggleNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
