/*
 * Binds the message-composer screen: a ConstraintLayout root holding the comment input, the send
 * button, the notification toggle, the transcript list inside a swipe-refresh layout, and two
 * included sub-layouts. inflate builds the tree and hands it to bind. bind looks up each child by
 * ID in a fixed order and turns the two included views into their own bindings as it goes. The
 * first missing view stops the search and is reported by name in a NullPointerException.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;
import com.garraro.android.view.NotificationToggle;
import com.garraro.android.view.PreMeasureSwipeRefreshLayout;

public final class SharedSearchMessageComposerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding object for the included sub-layout, not the raw view; reach that
   * sub-layout's views through it.
   */
  @NonNull
  public final AbovePrivateCommentLineViewBinding abovePrivateCommentView;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final Button commentSendButton;

  @NonNull
  public final ConstraintLayout composerCommentContainer;

  @NonNull
  public final NotificationToggle notificationToggle;

  @NonNull
  public final LinearLayout notificationToggleLayout;

  /**
   * Like the field above, a nested binding for an included toolbar layout rather than a View.
   */
  @NonNull
  public final PropertyComposerToolbarBinding propertyComposerToolbar;

  @NonNull
  public final RecyclerView sharedSearchCommentTranscript;

  @NonNull
  public final PreMeasureSwipeRefreshLayout transcriptSwipeRefreshLayout;

  private SharedSearchMessageComposerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AbovePrivateCommentLineViewBinding abovePrivateCommentView,
      @NonNull EditText commentInput, @NonNull Button commentSendButton,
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
  public static SharedSearchMessageComposerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the later addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shared_search_message_composer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedSearchMessageComposerFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.above_private_comment_view;
      // Looked up as a plain View because it is only handed to the nested binding's bind below.
      View abovePrivateCommentView = ViewBindings.findChildViewById(rootView, id);
      if (abovePrivateCommentView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an error raised by the nested bind surfaces before
      // any later missing ID, such as comment_input, is checked.
      AbovePrivateCommentLineViewBinding abovePrivateCommentViewBinding = AbovePrivateCommentLineViewBinding.bind(abovePrivateCommentView);

      id = R.id.comment_input;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.comment_send_button;
      Button commentSendButton = ViewBindings.findChildViewById(rootView, id);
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
      // As with the first included view, the found view is passed on to the toolbar binding's own
      // bind instead of being stored.
      View propertyComposerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (propertyComposerToolbar == null) {
        break missingId;
      }
      // Any failure in the toolbar binding is thrown from here, ahead of the transcript and
      // swipe-refresh lookups.
      PropertyComposerToolbarBinding propertyComposerToolbarBinding = PropertyComposerToolbarBinding.bind(propertyComposerToolbar);

      id = R.id.shared_search_comment_transcript;
      RecyclerView sharedSearchCommentTranscript = ViewBindings.findChildViewById(rootView, id);
      if (sharedSearchCommentTranscript == null) {
        break missingId;
      }

      id = R.id.transcript_swipe_refresh_layout;
      // If a view with this ID exists but is not a PreMeasureSwipeRefreshLayout, the generic
      // assignment throws ClassCastException rather than reaching the missing-ID message.
      PreMeasureSwipeRefreshLayout transcriptSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (transcriptSwipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a layout missing a child fails with the
      // named-ID error even if its root is also the wrong type.
      return new SharedSearchMessageComposerFragmentBinding((ConstraintLayout) rootView,
          abovePrivateCommentViewBinding, commentInput, commentSendButton,
          composerCommentContainer, notificationToggle, notificationToggleLayout,
          propertyComposerToolbarBinding, sharedSearchCommentTranscript,
          transcriptSwipeRefreshLayout);
    }
    // id is the last ID assigned before the break, which names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
