/*
 * Holds typed references to the shared_search_message_composer_fragment layout: a comment
 * transcript RecyclerView, a PreMeasureSwipeRefreshLayout, a text input with a send button, a
 * notification toggle and two included sub-layouts. inflate loads the layout detached, adds it to
 * the parent if asked, and hands the root to bind. bind looks up nine children in a fixed order
 * and throws on the first one it cannot find. The two included sub-layouts are not kept as raw
 * views; each is wrapped in its own binding class, whose bind runs at the point of lookup.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.CommentSendButtonView;
import com.garraro.android.core.view.NotificationToggle;
import com.garraro.android.core.view.PreMeasureSwipeRefreshLayout;

public final class SharedSearchMessageComposerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the binding of an included layout rather than a view; its own getRoot yields the
   * underlying view.
   */
  @NonNull
  public final AbovePrivateCommentLineViewBinding abovePrivateCommentView;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final CommentSendButtonView commentSendButton;

  @NonNull
  public final ConstraintLayout composerCommentContainer;

  @NonNull
  public final NotificationToggle notificationToggle;

  @NonNull
  public final LinearLayout notificationToggleLayout;

  @NonNull
  public final PropertyComposerToolbarBinding propertyComposerToolbar;

  @NonNull
  public final RecyclerView sharedSearchCommentTranscript;

  @NonNull
  public final PreMeasureSwipeRefreshLayout transcriptSwipeRefreshLayout;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private SharedSearchMessageComposerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AbovePrivateCommentLineViewBinding abovePrivateCommentView,
      @NonNull EditText commentInput, @NonNull CommentSendButtonView commentSendButton,
      @NonNull ConstraintLayout composerCommentContainer,
      @NonNull NotificationToggle notificationToggle,
      @NonNull LinearLayout notificationToggleLayout,
      @NonNull PropertyComposerToolbarBinding propertyComposerToolbar,
      @NonNull RecyclerView sharedSearchCommentTranscript,
      @NonNull PreMeasureSwipeRefreshLayout transcriptSwipeRefreshLayout) {
    this.rootView = rootView;
    this.abovePrivateCommentView = abovePrivateCommentView;
    this.commentInput = commentInput;
    this.commentSendButton = commentSendButton;
    this.composerCommentContainer = composerCommentContainer;
    this.notificationToggle = notificationToggle;
    this.notificationToggleLayout = notificationToggleLayout;
    this.propertyComposerToolbar = propertyComposerToolbar;
    this.sharedSearchCommentTranscript = sharedSearchCommentTranscript;
    this.transcriptSwipeRefreshLayout = transcriptSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedSearchMessageComposerFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedSearchMessageComposerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the parent supply layout params for the
    // root; the view joins the parent only through addView, and a null parent with attachToParent
    // true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.shared_search_message_composer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedSearchMessageComposerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it naming the view that was missing.
    // For example, if comment_input is absent, the first lookup has already succeeded, id equals
    // R.id.comment_input, and the message names that view.
    missingId: {
      id = R.id.above_private_comment_view;
      View abovePrivateCommentView = ViewBindings.findChildViewById(rootView, id);
      if (abovePrivateCommentView == null) {
        break missingId;
      }
      // The included layout is bound right after it is found, so any exception from its bind is
      // raised before the remaining lookups in this layout run.
      AbovePrivateCommentLineViewBinding binding_abovePrivateCommentView = AbovePrivateCommentLineViewBinding.bind(abovePrivateCommentView);

      id = R.id.comment_input;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.comment_send_button;
      CommentSendButtonView commentSendButton = ViewBindings.findChildViewById(rootView, id);
      if (commentSendButton == null) {
        break missingId;
      }

      id = R.id.composer_comment_container;
      ConstraintLayout composerCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (composerCommentContainer == null) {
        break missingId;
      }

      id = R.id.notification_toggle;
      NotificationToggle notificationToggle = ViewBindings.findChildViewById(rootView, id);
      if (notificationToggle == null) {
        break missingId;
      }

      id = R.id.notification_toggle_layout;
      LinearLayout notificationToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationToggleLayout == null) {
        break missingId;
      }

      id = R.id.property_composer_toolbar;
      // This is looked up as a plain View because only the nested binding needs its concrete type.
      View propertyComposerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (propertyComposerToolbar == null) {
        break missingId;
      }
      PropertyComposerToolbarBinding binding_propertyComposerToolbar = PropertyComposerToolbarBinding.bind(propertyComposerToolbar);

      id = R.id.shared_search_comment_transcript;
      RecyclerView sharedSearchCommentTranscript = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchCommentTranscript == null) {
        break missingId;
      }

      id = R.id.transcript_swipe_refresh_layout;
      // findChildViewById matches descendants at any depth, so views nested inside other
      // containers in this layout are found without walking the hierarchy by hand.
      PreMeasureSwipeRefreshLayout transcriptSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (transcriptSwipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here after all lookups have passed.
      return new SharedSearchMessageComposerFragmentBinding((ConstraintLayout) rootView,
          binding_abovePrivateCommentView, commentInput, commentSendButton,
          composerCommentContainer, notificationToggle, notificationToggleLayout,
          binding_propertyComposerToolbar, sharedSearchCommentTranscript,
          transcriptSwipeRefreshLayout);
    }
    // id here is whichever id was set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
