/*
 * Holds typed references to the simple drawer layout's children: a header, body, image, close
 * button, and primary and secondary call-to-action views, plus the root itself. inflate creates
 * the layout and passes it to bind. bind finds each child by id in a fixed order and returns a
 * binding only when all of them are present; otherwise it throws with the resource name of the
 * first missing id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class CopWidgetSimpleDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copSimpleDrawerBody;

  @NonNull
  public final ImageButton copSimpleDrawerClose;

  @NonNull
  public final Button copSimpleDrawerCtaButton;

  @NonNull
  public final TextView copSimpleDrawerHeader;

  @NonNull
  public final ImageView copSimpleDrawerImg;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout copSimpleDrawerLayout;

  @NonNull
  public final TextView copSimpleDrawerSecondaryCtaButton;

  private CopWidgetSimpleDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView copSimpleDrawerBody, @NonNull ImageButton copSimpleDrawerClose,
      @NonNull Button copSimpleDrawerCtaButton, @NonNull TextView copSimpleDrawerHeader,
      @NonNull ImageView copSimpleDrawerImg, @NonNull ConstraintLayout copSimpleDrawerLayout,
      @NonNull TextView copSimpleDrawerSecondaryCtaButton) {
    this.rootView = rootView;
    this.copSimpleDrawerBody = copSimpleDrawerBody;
    this.copSimpleDrawerClose = copSimpleDrawerClose;
    this.copSimpleDrawerCtaButton = copSimpleDrawerCtaButton;
    this.copSimpleDrawerHeader = copSimpleDrawerHeader;
    this.copSimpleDrawerImg = copSimpleDrawerImg;
    this.copSimpleDrawerLayout = copSimpleDrawerLayout;
    this.copSimpleDrawerSecondaryCtaButton = copSimpleDrawerSecondaryCtaButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopWidgetSimpleDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopWidgetSimpleDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. addView runs only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.cop_widget_simple_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopWidgetSimpleDrawerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw, with id still set to
    // the view that was missing.
    missingId: {
      id = R.id.cop_simple_drawer_body;
      TextView copSimpleDrawerBody = ViewBindings.findChildViewById(rootView, id);
      if (copSimpleDrawerBody == null) {
        break missingId;
      }

      id = R.id.cop_simple_drawer_close;
      ImageButton copSimpleDrawerClose = ViewBindings.findChildViewById(rootView, id);
      if (copSimpleDrawerClose == null) {
        break missingId;
      }

      id = R.id.cop_simple_drawer_cta_button;
      Button copSimpleDrawerCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (copSimpleDrawerCtaButton == null) {
        break missingId;
      }

      id = R.id.cop_simple_drawer_header;
      TextView copSimpleDrawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (copSimpleDrawerHeader == null) {
        break missingId;
      }

      id = R.id.cop_simple_drawer_img;
      ImageView copSimpleDrawerImg = ViewBindings.findChildViewById(rootView, id);
      if (copSimpleDrawerImg == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so this step cannot report a missing
      // id. A root that is not a ConstraintLayout fails at the cast with a ClassCastException.
      ConstraintLayout copSimpleDrawerLayout = (ConstraintLayout) rootView;

      id = R.id.cop_simple_drawer_secondary_cta_button;
      TextView copSimpleDrawerSecondaryCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (copSimpleDrawerSecondaryCtaButton == null) {
        break missingId;
      }

      return new CopWidgetSimpleDrawerBinding((ConstraintLayout) rootView, copSimpleDrawerBody,
          copSimpleDrawerClose, copSimpleDrawerCtaButton, copSimpleDrawerHeader, copSimpleDrawerImg,
          copSimpleDrawerLayout, copSimpleDrawerSecondaryCtaButton);
    }
    // Reached only after a break; converts the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
