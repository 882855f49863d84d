/*
 * Holds direct references to the nine views of the primary group member entry layout: two member
 * layouts, two images, three texts and two buttons. inflate puts the layout's content directly
 * into the given parent and then binds the parent itself, so the binding's root is that parent
 * rather than a new view. bind needs all nine ids to be found. Otherwise it throws a
 * NullPointerException naming the first missing id in lookup order.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class PrimaryGroupMemberEntryBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever view was passed to bind, which after inflate is the
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button addMemberCta;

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
  public final Button removeMemberCta;

  private PrimaryGroupMemberEntryBinding(@NonNull View rootView, @NonNull Button addMemberCta,
      @NonNull RelativeLayout existingMemberLayout, @NonNull ImageView groupMemberGhosttown,
      @NonNull ImageView groupMemberProfilePicture, @NonNull TextView memberEmail,
      @NonNull TextView memberName, @NonNull TextView memberPlaceHolderText,
      @NonNull RelativeLayout newMemberLayout, @NonNull Button removeMemberCta) {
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
   * There is no attach choice here: the layout is always added to parent.
   */
  @NonNull
  public static PrimaryGroupMemberEntryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because the @NonNull annotation is not enforced at runtime.
    // Without it, a null parent would get past this point and only fail later.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent; its
    // return value is not needed, since parent is bound next.
    inflater.inflate(R.layout.primary_group_member_entry, parent);
    // Binding parent means the lookups search all of parent's descendants, including any children
    // it held before this call.
    return bind(parent);
  }

  @NonNull
  public static PrimaryGroupMemberEntryBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the exception after the block names the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.add_member_cta;
      Button addMemberCta = ViewBindings.findChildViewById(rootView, id);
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
      Button removeMemberCta = ViewBindings.findChildViewById(rootView, id);
      if (removeMemberCta == null) {
        break missingId;
      }

      // The root is not cast, so any View with these nine descendants can be bound.
      return new PrimaryGroupMemberEntryBinding(rootView, addMemberCta, existingMemberLayout,
          groupMemberGhosttown, groupMemberProfilePicture, memberEmail, memberName,
          memberPlaceHolderText, newMemberLayout, removeMemberCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
