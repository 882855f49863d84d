/*
 * Inflates the directaccess_door_unlock_success resource and keeps typed references to its root
 * LinearLayout, a close image button and three text views. Both inflate overloads go through bind,
 * which looks up the four children by ID in a fixed order and only then calls the private
 * constructor, so a returned binding never holds a missing view.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class DirectaccessDoorUnlockSuccessBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout to fill this field, so the layout must be rooted in
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView contactLink;

  @NonNull
  public final TextView doorUnlockedBody;

  @NonNull
  public final TextView safetyLink;

  private DirectaccessDoorUnlockSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView contactLink,
      @NonNull TextView doorUnlockedBody, @NonNull TextView safetyLink) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contactLink = contactLink;
    this.doorUnlockedBody = doorUnlockedBody;
    this.safetyLink = safetyLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectaccessDoorUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectaccessDoorUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.directaccess_door_unlock_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectaccessDoorUnlockSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Four lookups run in the order close_button, contact_link, door_unlocked_body, safety_link;
    // if both contact_link and safety_link are missing, only contact_link appears in the
    // exception.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contact_link;
      TextView contactLink = ViewBindings.findChildViewById(rootView, id);
      if (contactLink == null) {
        break missingId;
      }

      id = R.id.door_unlocked_body;
      TextView doorUnlockedBody = ViewBindings.findChildViewById(rootView, id);
      if (doorUnlockedBody == null) {
        break missingId;
      }

      id = R.id.safety_link;
      TextView safetyLink = ViewBindings.findChildViewById(rootView, id);
      if (safetyLink == null) {
        break missingId;
      }

      return new DirectaccessDoorUnlockSuccessBinding((LinearLayout) rootView, closeButton,
          contactLink, doorUnlockedBody, safetyLink);
    }
    // Converts the failing ID to its resource name so the message identifies the view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
