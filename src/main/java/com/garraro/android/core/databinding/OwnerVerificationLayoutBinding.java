/*
 * Binds the owner verification form layout: a RelativeLayout root with a scroll view, a main
 * content area, a header with an address line and a sub-header, a radio group of owners, a
 * checkbox, a bottom area and a ComposeView verify control. inflate creates the view hierarchy and
 * delegates to bind. bind looks up all nine children in the same order as the fields and stops at
 * the first missing one. It reports that ID in a NullPointerException, so every binding that is
 * constructed holds nine non-null child references plus the root.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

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
   * The radio group's buttons are not bound here; callers reach them through this group.
   */
  @NonNull
  public final RadioGroup ownerVerificationOwnersRadioGroup;

  @NonNull
  public final ScrollView ownerVerificationScrollView;

  @NonNull
  public final TextView ownerVerificationSubHeader;

  /**
   * Typed as a ComposeView, so callers get ComposeView's API for this control rather than a
   * Button's.
   */
  @NonNull
  public final ComposeView ownerVerificationVerifyButton;

  private OwnerVerificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ownerVerificationBottom, @NonNull CheckBox ownerVerificationCheckbox,
      @NonNull TextView ownerVerificationHeader, @NonNull TextView ownerVerificationHeaderAddr,
      @NonNull LinearLayout ownerVerificationMainContent,
      @NonNull RadioGroup ownerVerificationOwnersRadioGroup,
      @NonNull ScrollView ownerVerificationScrollView,
      @NonNull TextView ownerVerificationSubHeader,
      @NonNull ComposeView ownerVerificationVerifyButton) {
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
    // The inflater does not attach; addView below does, and only when attachToParent is true and
    // parent is non-null.
    View root = inflater.inflate(R.layout.owner_verification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerVerificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its ID in id before searching. If the checkbox is missing, for example,
      // the search stops with id at R.id.owner_verification_checkbox, and the seven later views
      // are never looked up.
      id = R.id.owner_verification_bottom;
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
      // If a view with this ID exists but is not a RadioGroup, the assignment fails at runtime
      // instead of breaking out to the missing-ID path.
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
      // The last lookup. Reaching the constructor means all nine IDs were found with their
      // expected types.
      ComposeView ownerVerificationVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (ownerVerificationVerifyButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, even though every
      // child was found.
      return new OwnerVerificationLayoutBinding((RelativeLayout) rootView,
          ownerVerificationBottom, ownerVerificationCheckbox, ownerVerificationHeader,
          ownerVerificationHeaderAddr, ownerVerificationMainContent,
          ownerVerificationOwnersRadioGroup, ownerVerificationScrollView, ownerVerificationSubHeader,
          ownerVerificationVerifyButton);
    }
    // The resource name of the failing ID goes into the exception message, so a layout change that
    // drops a view is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
