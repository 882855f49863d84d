/*
 * Gives typed access to one transcript comment row from shared_search_transcript_comment: time,
 * user image, user name, a failure-error text and the comment text, all under a LinearLayout root.
 * inflate loads the row detached, optionally attaches it, and passes the root to bind. bind
 * resolves the five children in declaration order and either builds the instance or throws a
 * NullPointerException naming the first absent id. The fields are final references to live views,
 * so setting text or images through them changes the row on screen.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SharedSearchTranscriptCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatCommentTime;

  @NonNull
  public final ImageView chatUserImage;

  @NonNull
  public final TextView chatUserName;

  @NonNull
  public final TextView commentSubmissionFailedError;

  @NonNull
  public final TextView commentText;

  /**
   * The constructor is private, so every instance comes from bind with all five children already
   * found.
   */
  private SharedSearchTranscriptCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatCommentTime, @NonNull ImageView chatUserImage,
      @NonNull TextView chatUserName, @NonNull TextView commentSubmissionFailedError,
      @NonNull TextView commentText) {
    this.rootView = rootView;
    this.chatCommentTime = chatCommentTime;
    this.chatUserImage = chatUserImage;
    this.chatUserName = chatUserName;
    this.commentSubmissionFailedError = commentSubmissionFailedError;
    this.commentText = commentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedSearchTranscriptCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedSearchTranscriptCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Callers such as list adapters can pass their parent with attachToParent false to get correct
    // layout params without adding the row; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shared_search_transcript_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedSearchTranscriptCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so breaking out of this block leaves id pointing
    // at the missing child. For example, if chat_user_name is missing, id equals
    // R.id.chat_user_name when the throw runs.
    missingId: {
      id = R.id.chat_comment_time;
      TextView chatCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (chatCommentTime == null) {
        break missingId;
      }

      id = R.id.chat_user_image;
      ImageView chatUserImage = ViewBindings.findChildViewById(rootView, id);
      if (chatUserImage == null) {
        break missingId;
      }

      id = R.id.chat_user_name;
      TextView chatUserName = ViewBindings.findChildViewById(rootView, id);
      if (chatUserName == null) {
        break missingId;
      }

      // The error text view is required like the others; a layout that omits it cannot be bound at
      // all, regardless of whether it would be shown.
      id = R.id.comment_submission_failed_error;
      TextView commentSubmissionFailedError = ViewBindings.findChildViewById(rootView, id);
      if (commentSubmissionFailedError == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new SharedSearchTranscriptCommentBinding((LinearLayout) rootView, chatCommentTime,
          chatUserImage, chatUserName, commentSubmissionFailedError, commentText);
    }
    // getResourceName converts the stored id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
