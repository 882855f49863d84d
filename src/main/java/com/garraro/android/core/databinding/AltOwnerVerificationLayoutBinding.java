/*
 * Binds the alt_owner_verification_layout views under a LinearLayout root: a header, subheader,
 * checkbox, verify button, a content container and a message block with icon, title and text.
 * inflate builds the tree and hands the root to bind. bind resolves all eight children one by one
 * in a fixed order. It returns only if every one exists; otherwise it throws at the first gap,
 * naming that view. Unlike some sibling bindings, the root has no field of its own apart from
 * rootView.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class AltOwnerVerificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor and never reassigned, so callers read the
   * views but cannot swap them.
   */
  @NonNull
  public final CheckBox altOwnerVerificationCheckbox;

  @NonNull
  public final RelativeLayout altOwnerVerificationContent;

  @NonNull
  public final TextView altOwnerVerificationHeader;

  @NonNull
  public final TextView altOwnerVerificationSubheader;

  @NonNull
  public final Button altOwnerVerificationVerifyButton;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView messageTitle;

  private AltOwnerVerificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox altOwnerVerificationCheckbox,
      @NonNull RelativeLayout altOwnerVerificationContent,
      @NonNull TextView altOwnerVerificationHeader,
      @NonNull TextView altOwnerVerificationSubheader,
      @NonNull Button altOwnerVerificationVerifyButton, @NonNull TextView messageContent,
      @NonNull ImageView messageIcon, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.altOwnerVerificationCheckbox = altOwnerVerificationCheckbox;
    this.altOwnerVerificationContent = altOwnerVerificationContent;
    this.altOwnerVerificationHeader = altOwnerVerificationHeader;
    this.altOwnerVerificationSubheader = altOwnerVerificationSubheader;
    this.altOwnerVerificationVerifyButton = altOwnerVerificationVerifyButton;
    this.messageContent = messageContent;
    this.messageIcon = messageIcon;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AltOwnerVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AltOwnerVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout parameters; adding to it depends on
    // attachToParent and needs parent to be non-null.
    View root = inflater.inflate(R.layout.alt_owner_verification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AltOwnerVerificationLayoutBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to report its resource name.
    int id;
    // Lookups follow a fixed order: checkbox, content, header, subheader, verify button, then
    // message content, icon and title. Later views are not checked once one is missing.
    missingId: {
      id = R.id.alt_owner_verification_checkbox;
      CheckBox altOwnerVerificationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (altOwnerVerificationCheckbox == null) {
        break missingId;
      }

      id = R.id.alt_owner_verification_content;
      RelativeLayout altOwnerVerificationContent = ViewBindings.findChildViewById(rootView, id);
      if (altOwnerVerificationContent == null) {
        break missingId;
      }

      id = R.id.alt_owner_verification_header;
      TextView altOwnerVerificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (altOwnerVerificationHeader == null) {
        break missingId;
      }

      id = R.id.alt_owner_verification_subheader;
      TextView altOwnerVerificationSubheader = ViewBindings.findChildViewById(rootView, id);
      if (altOwnerVerificationSubheader == null) {
        break missingId;
      }

      id = R.id.alt_owner_verification_verify_button;
      Button altOwnerVerificationVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (altOwnerVerificationVerifyButton == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new AltOwnerVerificationLayoutBinding((LinearLayout) rootView,
          altOwnerVerificationCheckbox, altOwnerVerificationContent, altOwnerVerificationHeader,
          altOwnerVerificationSubheader, altOwnerVerificationVerifyButton, messageContent,
          messageIcon, messageTitle);
    }
    // Example: if message_icon and message_title are both absent, the first six lookups pass and
    // only message_icon is named, because the block breaks on the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
