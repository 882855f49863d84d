/*
 * Binds the feed_welcome_card_legacy layout. It reads the same four view ids, with the same types,
 * as the non-legacy welcome card binding. inflate creates the tree and delegates to bind, which
 * checks each child in turn and builds the instance only when all four exist. Any view that has
 * already been inflated can also be wrapped by calling bind directly.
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

public final class FeedWelcomeCardLegacyBinding implements ViewBinding {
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

  private FeedWelcomeCardLegacyBinding(@NonNull ConstraintLayout rootView,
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
  public static FeedWelcomeCardLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedWelcomeCardLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the layout root, not the parent, comes back. The parent
    // only shapes layout params. When attachToParent is true, a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.feed_welcome_card_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedWelcomeCardLegacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records the id before searching for it. A null result leaves the block with id
      // still naming that view, and later views are not checked.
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

      // The cast assumes the legacy layout's top element is a ConstraintLayout. Any other type
      // throws ClassCastException here.
      return new FeedWelcomeCardLegacyBinding((ConstraintLayout) rootView, welcomeCloseIcon,
          welcomeFeedBody, welcomeIcon, welcomeToFeedHeader);
    }
    // The resource name is resolved only on failure, which keeps the success path free of resource
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
