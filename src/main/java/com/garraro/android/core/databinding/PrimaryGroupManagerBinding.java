/*
 * Binds the primary group manager layout, whose root is a ScrollView holding a co-buyer entry, a
 * container for friend entries and four text views. Both inflate overloads end in bind. bind looks
 * up the six child views in a fixed order and throws NullPointerException naming the first id it
 * cannot find, so a binding is created only when every view is present.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.PrimaryGroupMemberEntry;

public final class PrimaryGroupManagerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PrimaryGroupMemberEntry cobuyerEntry;

  @NonNull
  public final LinearLayout friendEntries;

  @NonNull
  public final TextView friendsSectionDescription;

  @NonNull
  public final TextView friendsSectionHeader;

  @NonNull
  public final TextView primaryRoleDescription;

  @NonNull
  public final TextView primaryRoleTitle;

  private PrimaryGroupManagerBinding(@NonNull ScrollView rootView,
      @NonNull PrimaryGroupMemberEntry cobuyerEntry, @NonNull LinearLayout friendEntries,
      @NonNull TextView friendsSectionDescription, @NonNull TextView friendsSectionHeader,
      @NonNull TextView primaryRoleDescription, @NonNull TextView primaryRoleTitle) {
    this.rootView = rootView;
    this.cobuyerEntry = cobuyerEntry;
    this.friendEntries = friendEntries;
    this.friendsSectionDescription = friendsSectionDescription;
    this.friendsSectionHeader = friendsSectionHeader;
    this.primaryRoleDescription = primaryRoleDescription;
    this.primaryRoleTitle = primaryRoleTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent supplies layout parameters without
    // receiving the view. Attaching is done by hand below, so root stays the layout's own view
    // rather than the parent.
    View root = inflater.inflate(R.layout.primary_group_manager, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryGroupManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id holds the first missing view. For
    // example, if cobuyer_entry is found but friend_entries is not, the message names
    // friend_entries and the later ids are never looked up.
    missingId: {
      id = R.id.cobuyer_entry;
      PrimaryGroupMemberEntry cobuyerEntry = ViewBindings.findChildViewById(rootView, id);
      if (cobuyerEntry == null) {
        break missingId;
      }

      id = R.id.friend_entries;
      LinearLayout friendEntries = ViewBindings.findChildViewById(rootView, id);
      if (friendEntries == null) {
        break missingId;
      }

      id = R.id.friends_section_description;
      TextView friendsSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (friendsSectionDescription == null) {
        break missingId;
      }

      id = R.id.friends_section_header;
      TextView friendsSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (friendsSectionHeader == null) {
        break missingId;
      }

      id = R.id.primary_role_description;
      TextView primaryRoleDescription = ViewBindings.findChildViewById(rootView, id);
      if (primaryRoleDescription == null) {
        break missingId;
      }

      id = R.id.primary_role_title;
      TextView primaryRoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (primaryRoleTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ScrollView.
      return new PrimaryGroupManagerBinding((ScrollView) rootView, cobuyerEntry, friendEntries,
          friendsSectionDescription, friendsSectionHeader, primaryRoleDescription,
          primaryRoleTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
