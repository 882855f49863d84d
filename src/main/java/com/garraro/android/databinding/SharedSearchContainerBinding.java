/*
 * Binds the shared-search container layout by inflating it straight into a caller-supplied parent
 * and then binding that parent, so the parent becomes the binding's root. bind finds nineteen
 * child views by ID in a fixed order and stops at the first absent one, throwing
 * NullPointerException with that view's resource name. The order of the lookups decides which ID
 * is reported when several are missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;
import com.garraro.android.view.ProgressButton;

public final class SharedSearchContainerBinding implements ViewBinding {
  /**
   * When built through inflate this is the caller's parent rather than a view created from the
   * layout, so it may also hold views the parent already had.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final Button savedSearchScheduleTourButton;

  @NonNull
  public final TextView sharedFavoriteStatus;

  @NonNull
  public final TextView sharedSearchAddCommentLabel;

  @NonNull
  public final TextView sharedSearchAddCommentSubText;

  @NonNull
  public final ProgressButton sharedSearchAgentInviteAccept;

  @NonNull
  public final ConstraintLayout sharedSearchAgentInviteBubble;

  @NonNull
  public final ProgressButton sharedSearchAgentInviteDecline;

  @NonNull
  public final TextView sharedSearchAgentInviteMessage;

  @NonNull
  public final TextView sharedSearchAgentInviteName;

  @NonNull
  public final ImageView sharedSearchAgentInvitePhoto;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for the
   * comment carrot and unread badge fields.
   */
  @NonNull
  public final View sharedSearchAgentInviteTail;

  @NonNull
  public final ImageView sharedSearchChatProfilePictureLeft;

  @NonNull
  public final ImageView sharedSearchChatProfilePictureRight;

  @NonNull
  public final View sharedSearchCommentCarrot;

  @NonNull
  public final ImageView sharedSearchCommentIcon;

  @NonNull
  public final TextView sharedSearchNewestComment;

  @NonNull
  public final RelativeLayout sharedSearchOpenAddCommentContainer;

  @NonNull
  public final View sharedSearchUnreadCommentBadge;

  private SharedSearchContainerBinding(@NonNull View rootView, @NonNull ImageView moreButton,
      @NonNull Button savedSearchScheduleTourButton, @NonNull TextView sharedFavoriteStatus,
      @NonNull TextView sharedSearchAddCommentLabel, @NonNull TextView sharedSearchAddCommentSubText,
      @NonNull ProgressButton sharedSearchAgentInviteAccept,
      @NonNull ConstraintLayout sharedSearchAgentInviteBubble,
      @NonNull ProgressButton sharedSearchAgentInviteDecline,
      @NonNull TextView sharedSearchAgentInviteMessage, @NonNull TextView sharedSearchAgentInviteName,
      @NonNull ImageView sharedSearchAgentInvitePhoto, @NonNull View sharedSearchAgentInviteTail,
      @NonNull ImageView sharedSearchChatProfilePictureLeft,
      @NonNull ImageView sharedSearchChatProfilePictureRight,
      @NonNull View sharedSearchCommentCarrot, @NonNull ImageView sharedSearchCommentIcon,
      @NonNull TextView sharedSearchNewestComment,
      @NonNull RelativeLayout sharedSearchOpenAddCommentContainer,
      @NonNull View sharedSearchUnreadCommentBadge) {
    // Only bind calls this constructor, after all nineteen lookups have succeeded.
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.savedSearchScheduleTourButton = savedSearchScheduleTourButton;
    this.sharedFavoriteStatus = sharedFavoriteStatus;
    this.sharedSearchAddCommentLabel = sharedSearchAddCommentLabel;
    this.sharedSearchAddCommentSubText = sharedSearchAddCommentSubText;
    this.sharedSearchAgentInviteAccept = sharedSearchAgentInviteAccept;
    this.sharedSearchAgentInviteBubble = sharedSearchAgentInviteBubble;
    this.sharedSearchAgentInviteDecline = sharedSearchAgentInviteDecline;
    this.sharedSearchAgentInviteMessage = sharedSearchAgentInviteMessage;
    this.sharedSearchAgentInviteName = sharedSearchAgentInviteName;
    this.sharedSearchAgentInvitePhoto = sharedSearchAgentInvitePhoto;
    this.sharedSearchAgentInviteTail = sharedSearchAgentInviteTail;
    this.sharedSearchChatProfilePictureLeft = sharedSearchChatProfilePictureLeft;
    this.sharedSearchChatProfilePictureRight = sharedSearchChatProfilePictureRight;
    this.sharedSearchCommentCarrot = sharedSearchCommentCarrot;
    this.sharedSearchCommentIcon = sharedSearchCommentIcon;
    this.sharedSearchNewestComment = sharedSearchNewestComment;
    this.sharedSearchOpenAddCommentContainer = sharedSearchOpenAddCommentContainer;
    this.sharedSearchUnreadCommentBadge = sharedSearchUnreadCommentBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag; the layout is always attached to parent, so a parent is
   * required.
   */
  @NonNull
  public static SharedSearchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced, so a null parent is rejected here with a message
    // naming the argument, before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null.
    inflater.inflate(R.layout.shared_search_container, parent);
    // Binds parent, not the returned view, so the lookups run over all of the parent's children.
    // Any view the parent already held with a matching ID, under a child placed before the new
    // ones, would be found instead.
    return bind(parent);
  }

  /**
   * Accepts any view, but findChildViewById only searches a ViewGroup's children. A root that is
   * not a ViewGroup finds nothing, and bind fails on the first ID, more_button.
   */
  @NonNull
  public static SharedSearchContainerBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.more_button;
      // findChildViewById is generic, so if a view with this ID exists but is not an ImageView,
      // the assignment throws ClassCastException rather than taking the missing-view path.
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.saved_search_schedule_tour_button;
      Button savedSearchScheduleTourButton = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchScheduleTourButton == null) {
        break missingId;
      }

      id = R.id.shared_favorite_status;
      TextView sharedFavoriteStatus = ViewBindings.findChildViewById(rootView, id);
      if (sharedFavoriteStatus == null) {
        break missingId;
      }

      id = R.id.shared_search_add_comment_label;
      TextView sharedSearchAddCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchAddCommentLabel == null) {
        break missingId;
      }

      id = R.id.shared_search_add_comment_sub_text;
      TextView sharedSearchAddCommentSubText = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchAddCommentSubText == null) {
        break missingId;
      }

      id = R.id.shared_search_agent_invite_accept;
      // ProgressButton is this app's own view type; the lookup only requires the found view to be
      // assignable to it.
      ProgressButton sharedSearchAgentInviteAccept = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchAgentInviteAccept == null) {
        break missingId;
      }

      id = R.id.shared_search_agent_invite_bubble;
      ConstraintLayout sharedSearchAgentInviteBubble = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchAgentInviteBubble == null) {
        break missingId;
      }

      id = R.id.shared_search_agent_invite_decline;
      ProgressButton sharedSearchAgentInviteDecline = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchAgentInviteDecline == null) {
        break missingId;
      }

      id = R.id.shared_search_agent_invite_message;
      TextView sharedSearchAgentInviteMessage = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchAgentInviteMessage == null) {
        break missingId;
      }

      id = R.id.shared_search_agent_invite_name;
      TextView sharedSearchAgentInviteName = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchAgentInviteName == null) {
        break missingId;
      }

      id = R.id.shared_search_agent_invite_photo;
      ImageView sharedSearchAgentInvitePhoto = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchAgentInvitePhoto == null) {
        break missingId;
      }

      id = R.id.shared_search_agent_invite_tail;
      View sharedSearchAgentInviteTail = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchAgentInviteTail == null) {
        break missingId;
      }

      id = R.id.shared_search_chat_profile_picture_left;
      ImageView sharedSearchChatProfilePictureLeft = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchChatProfilePictureLeft == null) {
        break missingId;
      }

      id = R.id.shared_search_chat_profile_picture_right;
      ImageView sharedSearchChatProfilePictureRight = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchChatProfilePictureRight == null) {
        break missingId;
      }

      id = R.id.shared_search_comment_carrot;
      View sharedSearchCommentCarrot = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchCommentCarrot == null) {
        break missingId;
      }

      id = R.id.shared_search_comment_icon;
      ImageView sharedSearchCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchCommentIcon == null) {
        break missingId;
      }

      id = R.id.shared_search_newest_comment;
      TextView sharedSearchNewestComment = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchNewestComment == null) {
        break missingId;
      }

      id = R.id.shared_search_open_add_comment_container;
      RelativeLayout sharedSearchOpenAddCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchOpenAddCommentContainer == null) {
        break missingId;
      }

      id = R.id.shared_search_unread_comment_badge;
      View sharedSearchUnreadCommentBadge = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchUnreadCommentBadge == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; rootView is stored uncast, so any View root
      // is accepted here.
      return new SharedSearchContainerBinding(rootView, moreButton, savedSearchScheduleTourButton,
          sharedFavoriteStatus, sharedSearchAddCommentLabel, sharedSearchAddCommentSubText,
          sharedSearchAgentInviteAccept, sharedSearchAgentInviteBubble,
          sharedSearchAgentInviteDecline, sharedSearchAgentInviteMessage, sharedSearchAgentInviteName,
          sharedSearchAgentInvitePhoto, sharedSearchAgentInviteTail, sharedSearchChatProfilePictureLeft,
          sharedSearchChatProfilePictureRight, sharedSearchCommentCarrot, sharedSearchCommentIcon,
          sharedSearchNewestComment, sharedSearchOpenAddCommentContainer, sharedSearchUnreadCommentBadge);
    }
    // getResourceName gives the full name of the ID, with package, type and entry, so the message
    // identifies exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a resource or layout error, so
    // callers catching it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
