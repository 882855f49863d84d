/*
 * Binds the shared-search container, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate attaches the content of
 * R.layout.shared_search_container to parent and then binds parent, so getRoot() returns the
 * caller's ViewGroup typed only as View. bind resolves every child by id and returns an immutable
 * holder, or aborts with a NullPointerException naming the first missing id. The children are the
 * favourite status, the comment preview and entry row, the unread badge, the agent invite bubble
 * with its accept and decline ProgressButtons, the chat pictures, a ComposeView and the more
 * button.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.ProgressButton;

public final class SharedSearchContainerBinding implements ViewBinding {
  /**
   * Held as View with no cast, so bind accepts a root of any type; when the binding comes from
   * inflate, this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView moreButton;

  /**
   * A ComposeView, so its content is supplied through Jetpack Compose rather than classic view
   * setters.
   */
  @NonNull
  public final ComposeView savedSearchScheduleTourButton;

  @NonNull
  public final TextView sharedFavoriteStatus;

  @NonNull
  public final TextView sharedSearchAddCommentLabel;

  @NonNull
  public final TextView sharedSearchAddCommentSubText;

  @NonNull
  public final ProgressButton sharedSearchAgentInviteAccept;

  /**
   * bind finds this bubble and the invite views after it each by id under the root, not under the
   * bubble.
   */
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

  @NonNull
  public final View sharedSearchAgentInviteTail;

  @NonNull
  public final ImageView sharedSearchChatProfilePictureLeft;

  @NonNull
  public final ImageView sharedSearchChatProfilePictureRight;

  /**
   * A plain View like the invite tail and unread badge, so only View members apply without a cast.
   */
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
      @NonNull ComposeView savedSearchScheduleTourButton, @NonNull TextView sharedFavoriteStatus,
      @NonNull TextView sharedSearchAddCommentLabel, @NonNull TextView sharedSearchAddCommentSubText,
      @NonNull ProgressButton sharedSearchAgentInviteAccept,
      @NonNull ConstraintLayout sharedSearchAgentInviteBubble,
      @NonNull ProgressButton sharedSearchAgentInviteDecline,
      @NonNull TextView sharedSearchAgentInviteMessage,
      @NonNull TextView sharedSearchAgentInviteName,
      @NonNull ImageView sharedSearchAgentInvitePhoto, @NonNull View sharedSearchAgentInviteTail,
      @NonNull ImageView sharedSearchChatProfilePictureLeft,
      @NonNull ImageView sharedSearchChatProfilePictureRight,
      @NonNull View sharedSearchCommentCarrot, @NonNull ImageView sharedSearchCommentIcon,
      @NonNull TextView sharedSearchNewestComment,
      @NonNull RelativeLayout sharedSearchOpenAddCommentContainer,
      @NonNull View sharedSearchUnreadCommentBadge) {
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
   * Unlike the other bindings in this package, there is no one-argument or attachToParent
   * overload: a parent is mandatory because the content is always attached to it.
   */
  @NonNull
  public static SharedSearchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because inflating with a null parent would leave the content detached, and
    // bind would then receive null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated content to parent, since attachToRoot defaults
    // to true whenever parent is non-null, so the returned view is not needed.
    inflater.inflate(R.layout.shared_search_container, parent);
    // Binds parent, not a newly created view, so the lookups search the whole parent, including
    // any views it held before this call.
    return bind(parent);
  }

  @NonNull
  public static SharedSearchContainerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Only the first missing id in this order is reported; once that view is restored, another
    // absent view further down may be reported next.
    missingId: {
      id = R.id.more_button;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.saved_search_schedule_tour_button;
      // The ComposeView is required like the classic views, so a layout lacking it fails at this
      // step before any later lookup runs.
      ComposeView savedSearchScheduleTourButton = ViewBindings.findChildViewById(rootView, id);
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
      // Accept and decline are separate lookups of the same ProgressButton type; only their ids
      // keep them apart.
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

      // The left and right profile pictures have separate ids, and both must be present for bind
      // to succeed.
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

      // rootView is passed uncast, so no ClassCastException can arise here, unlike the bindings
      // whose roots are cast to a layout class.
      return new SharedSearchContainerBinding(rootView, moreButton, savedSearchScheduleTourButton,
          sharedFavoriteStatus, sharedSearchAddCommentLabel, sharedSearchAddCommentSubText,
          sharedSearchAgentInviteAccept, sharedSearchAgentInviteBubble, sharedSearchAgentInviteDecline,
          sharedSearchAgentInviteMessage, sharedSearchAgentInviteName, sharedSearchAgentInvitePhoto,
          sharedSearchAgentInviteTail, sharedSearchChatProfilePictureLeft,
          sharedSearchChatProfilePictureRight, sharedSearchCommentCarrot, sharedSearchCommentIcon,
          sharedSearchNewestComment, sharedSearchOpenAddCommentContainer, sharedSearchUnreadCommentBadge);
    }
    // id holds the last value assigned before the break, which identifies the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
