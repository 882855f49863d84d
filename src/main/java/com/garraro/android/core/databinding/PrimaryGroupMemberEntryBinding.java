/*
 * Binds the primary group member entry layout: two member buttons, two RelativeLayouts, two images
 * and three text views. inflate adds the layout's views directly into the given parent and then
 * binds that parent, so the binding's root is the parent itself. bind looks up the nine views in a
 * fixed order and throws NullPointerException naming the first missing id, so a binding is created
 * only when all nine are found.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.GroupMemberButtonView;

public final class PrimaryGroupMemberEntryBinding implements ViewBinding {
  /**
   * The view given to bind; after inflate it is the caller's parent, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GroupMemberButtonView addMemberCta;

  @NonNull
  public final RelativeLayout existingMemberLayout;

  @NonNull
  public final ImageView groupMemberGhosttown;

  @NonNull
  public final ImageView groupMemberProfilePicture;

  @NonNull
  public final TextView memberEmail;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberPlaceHolderText;

  @NonNull
  public final RelativeLayout newMemberLayout;

  @NonNull
  public final GroupMemberButtonView removeMemberCta;

  private PrimaryGroupMemberEntryBinding(@NonNull View rootView,
      @NonNull GroupMemberButtonView addMemberCta,
      @NonNull RelativeLayout existingMemberLayout, @NonNull ImageView groupMemberGhosttown,
      @NonNull ImageView groupMemberProfilePicture, @NonNull TextView memberEmail,
      @NonNull TextView memberName, @NonNull TextView memberPlaceHolderText,
      @NonNull RelativeLayout newMemberLayout, @NonNull GroupMemberButtonView removeMemberCta) {
    this.rootView = rootView;
    this.addMemberCta = addMemberCta;
    this.existingMemberLayout = existingMemberLayout;
    this.groupMemberGhosttown = groupMemberGhosttown;
    this.groupMemberProfilePicture = groupMemberProfilePicture;
    this.memberEmail = memberEmail;
    this.memberName = memberName;
    this.memberPlaceHolderText = memberPlaceHolderText;
    this.newMemberLayout = newMemberLayout;
    this.removeMemberCta = removeMemberCta;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout is inflated into it and then searched from it.
   */
  @NonNull
  public static PrimaryGroupMemberEntryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before inflation with the message "parent" when a caller passes null despite @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent and returns the parent, so its result
    // is not needed. bind then searches the whole parent, so the parent must not already hold
    // other views with these ids.
    inflater.inflate(R.layout.primary_group_member_entry, parent);
    return bind(parent);
  }

  @NonNull
  public static PrimaryGroupMemberEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Same pattern as the other bindings: id is set before each lookup. For example, if the first
    // three views are found but group_member_profile_picture is not, the exception names
    // group_member_profile_picture.
    missingId: {
      id = R.id.add_member_cta;
      GroupMemberButtonView addMemberCta = ViewBindings.findChildViewById(rootView, id);
      if (addMemberCta == null) {
        break missingId;
      }

      id = R.id.existing_member_layout;
      RelativeLayout existingMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (existingMemberLayout == null) {
        break missingId;
      }

      id = R.id.group_member_ghosttown;
      ImageView groupMemberGhosttown = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberGhosttown == null) {
        break missingId;
      }

      id = R.id.group_member_profile_picture;
      ImageView groupMemberProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberProfilePicture == null) {
        break missingId;
      }

      id = R.id.member_email;
      TextView memberEmail = ViewBindings.findChildViewById(rootView, id);
      if (memberEmail == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_place_holder_text;
      TextView memberPlaceHolderText = ViewBindings.findChildViewById(rootView, id);
      if (memberPlaceHolderText == null) {
        break missingId;
      }

      id = R.id.new_member_layout;
      RelativeLayout newMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (newMemberLayout == null) {
        break missingId;
      }

      id = R.id.remove_member_cta;
      GroupMemberButtonView removeMemberCta = ViewBindings.findChildViewById(rootView, id);
      if (removeMemberCta == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View type can serve as root, including the parent
      // passed to inflate.
      return new PrimaryGroupMemberEntryBinding(rootView, addMemberCta, existingMemberLayout,
          groupMemberGhosttown, groupMemberProfilePicture, memberEmail, memberName,
          memberPlaceHolderText, newMemberLayout, removeMemberCta);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
