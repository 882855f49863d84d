/*
 * Gives typed access to the nine named children of the owner_verification_layout screen under a
 * RelativeLayout root: a scroll view, header texts, a radio group, a checkbox, a verify button and
 * two LinearLayout sections. Callers either inflate the layout or bind a tree they already have.
 * bind checks each required ID in turn and either returns a binding with all nine fields set or
 * throws. The references are fixed when bind runs, and views added to the tree later are not
 * picked up by any field.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class OwnerVerificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ownerVerificationBottom;

  @NonNull
  public final CheckBox ownerVerificationCheckbox;

  @NonNull
  public final TextView ownerVerificationHeader;

  @NonNull
  public final TextView ownerVerificationHeaderAddr;

  @NonNull
  public final LinearLayout ownerVerificationMainContent;

  /**
   * Only the group itself is bound. Radio buttons added to it at run time have no field here and
   * must be reached through the group.
   */
  @NonNull
  public final RadioGroup ownerVerificationOwnersRadioGroup;

  @NonNull
  public final ScrollView ownerVerificationScrollView;

  @NonNull
  public final TextView ownerVerificationSubHeader;

  @NonNull
  public final Button ownerVerificationVerifyButton;

  private OwnerVerificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ownerVerificationBottom, @NonNull CheckBox ownerVerificationCheckbox,
      @NonNull TextView ownerVerificationHeader, @NonNull TextView ownerVerificationHeaderAddr,
      @NonNull LinearLayout ownerVerificationMainContent,
      @NonNull RadioGroup ownerVerificationOwnersRadioGroup,
      @NonNull ScrollView ownerVerificationScrollView,
      @NonNull TextView ownerVerificationSubHeader, @NonNull Button ownerVerificationVerifyButton) {
    this.rootView = rootView;
    this.ownerVerificationBottom = ownerVerificationBottom;
    this.ownerVerificationCheckbox = ownerVerificationCheckbox;
    this.ownerVerificationHeader = ownerVerificationHeader;
    this.ownerVerificationHeaderAddr = ownerVerificationHeaderAddr;
    this.ownerVerificationMainContent = ownerVerificationMainContent;
    this.ownerVerificationOwnersRadioGroup = ownerVerificationOwnersRadioGroup;
    this.ownerVerificationScrollView = ownerVerificationScrollView;
    this.ownerVerificationSubHeader = ownerVerificationSubHeader;
    this.ownerVerificationVerifyButton = ownerVerificationVerifyButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnerVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnerVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's RelativeLayout root, which
    // bind casts, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.owner_verification_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerVerificationLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in field-name order, and the first missing ID ends the block. For example, if
    // both the checkbox and the verify button are absent, only owner_verification_checkbox is
    // reported.
    missingId: {
      id = R.id.owner_verification_bottom;
      // Each lookup searches all descendants of rootView, not only its direct children, so a view
      // nested at any depth is found. rootView itself is never matched.
      LinearLayout ownerVerificationBottom = ViewBindings.findChildViewById(rootView, id);
      if (ownerVerificationBottom == null) {
        break missingId;
      }

      id = R.id.owner_verification_checkbox;
      CheckBox ownerVerificationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ownerVerificationCheckbox == null) {
        break missingId;
      }

      id = R.id.owner_verification_header;
      TextView ownerVerificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (ownerVerificationHeader == null) {
        break missingId;
      }

      id = R.id.owner_verification_header_addr;
      TextView ownerVerificationHeaderAddr = ViewBindings.findChildViewById(rootView, id);
      if (ownerVerificationHeaderAddr == null) {
        break missingId;
      }

      id = R.id.owner_verification_main_content;
      LinearLayout ownerVerificationMainContent = ViewBindings.findChildViewById(rootView, id);
      if (ownerVerificationMainContent == null) {
        break missingId;
      }

      id = R.id.owner_verification_owners_radio_group;
      RadioGroup ownerVerificationOwnersRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (ownerVerificationOwnersRadioGroup == null) {
        break missingId;
      }

      id = R.id.owner_verification_scroll_view;
      ScrollView ownerVerificationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ownerVerificationScrollView == null) {
        break missingId;
      }

      id = R.id.owner_verification_sub_header;
      TextView ownerVerificationSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (ownerVerificationSubHeader == null) {
        break missingId;
      }

      id = R.id.owner_verification_verify_button;
      Button ownerVerificationVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (ownerVerificationVerifyButton == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass. A root that is not a RelativeLayout
      // throws ClassCastException here rather than the NullPointerException below.
      return new OwnerVerificationLayoutBinding((RelativeLayout) rootView,
          ownerVerificationBottom, ownerVerificationCheckbox, ownerVerificationHeader,
          ownerVerificationHeaderAddr, ownerVerificationMainContent,
          ownerVerificationOwnersRadioGroup, ownerVerificationScrollView,
          ownerVerificationSubHeader, ownerVerificationVerifyButton);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
