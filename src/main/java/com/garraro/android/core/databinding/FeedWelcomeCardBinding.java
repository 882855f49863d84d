/*
 * Gives typed access to the close icon, the icon, the header and the body text of the
 * feed_welcome_card layout. The inflate overloads create the layout and delegate to bind. bind
 * looks up each child by id, and it either returns a complete binding or throws, naming the first
 * view it could not find.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class FeedWelcomeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView welcomeCloseIcon;

  @NonNull
  public final TextView welcomeFeedBody;

  @NonNull
  public final AppCompatImageView welcomeIcon;

  @NonNull
  public final TextView welcomeToFeedHeader;

  private FeedWelcomeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView welcomeCloseIcon, @NonNull TextView welcomeFeedBody,
      @NonNull AppCompatImageView welcomeIcon, @NonNull TextView welcomeToFeedHeader) {
    this.rootView = rootView;
    this.welcomeCloseIcon = welcomeCloseIcon;
    this.welcomeFeedBody = welcomeFeedBody;
    this.welcomeIcon = welcomeIcon;
    this.welcomeToFeedHeader = welcomeToFeedHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedWelcomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no parent is known. The result is unattached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedWelcomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind needs.
    // Attachment happens separately below, and it requires a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.feed_welcome_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedWelcomeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in declaration order and stop at the first null. id is assigned before
      // each lookup so that the error path can report exactly which view was absent.
      id = R.id.welcome_close_icon;
      AppCompatImageView welcomeCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCloseIcon == null) {
        break missingId;
      }

      id = R.id.welcome_feed_body;
      TextView welcomeFeedBody = ViewBindings.findChildViewById(rootView, id);
      if (welcomeFeedBody == null) {
        break missingId;
      }

      id = R.id.welcome_icon;
      AppCompatImageView welcomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (welcomeIcon == null) {
        break missingId;
      }

      id = R.id.welcome_to_feed_header;
      TextView welcomeToFeedHeader = ViewBindings.findChildViewById(rootView, id);
      if (welcomeToFeedHeader == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root cast still fails if the layout's top
      // level is not a ConstraintLayout.
      return new FeedWelcomeCardBinding((ConstraintLayout) rootView, welcomeCloseIcon,
          welcomeFeedBody, welcomeIcon, welcomeToFeedHeader);
    }
    // Only the break paths arrive here. The numeric id is converted to its resource name so the
    // exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
