/*
 * Binds the activity_cop_drawer_debug layout: a FrameLayout root that also serves as
 * rootContainer, plus a ComposeView, a LinearLayout and four buttons found below it by id. inflate
 * creates the tree without attaching it, may add it to a parent, and then calls bind. bind
 * resolves all six children and the constructor stores them with the root. Any absent child stops
 * bind with a NullPointerException naming that child's resource, so no partly filled binding is
 * ever built.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ActivityCopDrawerDebugBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView actionBarGradient;

  @NonNull
  public final Button copDrawerDebugDetailedBrokerageButton;

  @NonNull
  public final Button copDrawerDebugDetailedButton;

  @NonNull
  public final LinearLayout copDrawerDebugLayout;

  @NonNull
  public final Button copDrawerDebugSaveSearchButton;

  @NonNull
  public final Button copDrawerDebugSimpleButton;

  /**
   * Same object as rootView. It is taken from the root only after all the child lookups succeed.
   */
  @NonNull
  public final FrameLayout rootContainer;

  private ActivityCopDrawerDebugBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView actionBarGradient,
      @NonNull Button copDrawerDebugDetailedBrokerageButton,
      @NonNull Button copDrawerDebugDetailedButton, @NonNull LinearLayout copDrawerDebugLayout,
      @NonNull Button copDrawerDebugSaveSearchButton, @NonNull Button copDrawerDebugSimpleButton,
      @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.actionBarGradient = actionBarGradient;
    this.copDrawerDebugDetailedBrokerageButton = copDrawerDebugDetailedBrokerageButton;
    this.copDrawerDebugDetailedButton = copDrawerDebugDetailedButton;
    this.copDrawerDebugLayout = copDrawerDebugLayout;
    this.copDrawerDebugSaveSearchButton = copDrawerDebugSaveSearchButton;
    this.copDrawerDebugSimpleButton = copDrawerDebugSimpleButton;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCopDrawerDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopDrawerDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. Attachment, if requested,
    // comes from addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cop_drawer_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopDrawerDebugBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The lookup order decides which absence is reported. If both actionBarGradient and
      // cop_drawer_debug_layout are absent, this first step breaks and only actionBarGradient is
      // named.
      id = R.id.actionBarGradient;
      ComposeView actionBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (actionBarGradient == null) {
        break missingId;
      }

      id = R.id.cop_drawer_debug_detailed_brokerage_button;
      Button copDrawerDebugDetailedBrokerageButton = ViewBindings.findChildViewById(rootView, id);
      if (copDrawerDebugDetailedBrokerageButton == null) {
        break missingId;
      }

      id = R.id.cop_drawer_debug_detailed_button;
      Button copDrawerDebugDetailedButton = ViewBindings.findChildViewById(rootView, id);
      if (copDrawerDebugDetailedButton == null) {
        break missingId;
      }

      id = R.id.cop_drawer_debug_layout;
      LinearLayout copDrawerDebugLayout = ViewBindings.findChildViewById(rootView, id);
      if (copDrawerDebugLayout == null) {
        break missingId;
      }

      id = R.id.cop_drawer_debug_save_search_button;
      Button copDrawerDebugSaveSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (copDrawerDebugSaveSearchButton == null) {
        break missingId;
      }

      id = R.id.cop_drawer_debug_simple_button;
      Button copDrawerDebugSimpleButton = ViewBindings.findChildViewById(rootView, id);
      if (copDrawerDebugSimpleButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the six lookups.
      FrameLayout rootContainer = (FrameLayout) rootView;

      return new ActivityCopDrawerDebugBinding((FrameLayout) rootView, actionBarGradient,
          copDrawerDebugDetailedBrokerageButton, copDrawerDebugDetailedButton, copDrawerDebugLayout,
          copDrawerDebugSaveSearchButton, copDrawerDebugSimpleButton, rootContainer);
    }
    // Reached only through a break, when id holds the child that came back null. getResourceName
    // gives that id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
