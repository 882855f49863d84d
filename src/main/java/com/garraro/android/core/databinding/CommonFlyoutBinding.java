/*
 * Binds the common_flyout layout: a ConstraintLayout root holding a header and a message TextView,
 * two ImageViews (commonFlyoutCarrot and a close button) and an inner ConstraintLayout tooltip.
 * inflate builds the tree and hands its root to bind. bind looks up all five children by id and
 * constructs the instance only when each one is found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class CommonFlyoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonFlyoutCarrot;

  @NonNull
  public final ImageView commonFlyoutCloseButton;

  @NonNull
  public final TextView commonFlyoutHeader;

  @NonNull
  public final TextView commonFlyoutMessage;

  /**
   * Looked up among the root's children rather than taken from the root, so it is a separate
   * container from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout commonFlyoutTooltip;

  private CommonFlyoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonFlyoutCarrot, @NonNull ImageView commonFlyoutCloseButton,
      @NonNull TextView commonFlyoutHeader, @NonNull TextView commonFlyoutMessage,
      @NonNull ConstraintLayout commonFlyoutTooltip) {
    this.rootView = rootView;
    this.commonFlyoutCarrot = commonFlyoutCarrot;
    this.commonFlyoutCloseButton = commonFlyoutCloseButton;
    this.commonFlyoutHeader = commonFlyoutHeader;
    this.commonFlyoutMessage = commonFlyoutMessage;
    this.commonFlyoutTooltip = commonFlyoutTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFlyoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFlyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching is left to the addView call,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_flyout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFlyoutBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on the first missing one, breaks out to report its id.
    int id;
    missingId: {
      id = R.id.common_flyout_carrot;
      ImageView commonFlyoutCarrot = ViewBindings.findChildViewById(rootView, id);
      if (commonFlyoutCarrot == null) {
        break missingId;
      }

      id = R.id.common_flyout_close_button;
      ImageView commonFlyoutCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (commonFlyoutCloseButton == null) {
        break missingId;
      }

      id = R.id.common_flyout_header;
      TextView commonFlyoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonFlyoutHeader == null) {
        break missingId;
      }

      id = R.id.common_flyout_message;
      TextView commonFlyoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (commonFlyoutMessage == null) {
        break missingId;
      }

      id = R.id.common_flyout_tooltip;
      // The lookup is generic, so the declared type decides the cast; a view with this id that is
      // not a ConstraintLayout throws ClassCastException on this assignment.
      ConstraintLayout commonFlyoutTooltip = ViewBindings.findChildViewById(rootView, id);
      if (commonFlyoutTooltip == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new CommonFlyoutBinding((ConstraintLayout) rootView, commonFlyoutCarrot,
          commonFlyoutCloseButton, commonFlyoutHeader, commonFlyoutMessage, commonFlyoutTooltip);
    }
    // Turns the numeric id left by the failing lookup into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
