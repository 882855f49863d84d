/*
 * Wraps the item_feed_all_caught_up layout in a typed holder: a ConstraintLayout root that holds
 * two text views and an image view, each resolved once. Callers either inflate the layout through
 * one of the two inflate overloads or hand an already inflated view to bind. Every route ends in
 * bind, which looks each child up by id and either builds the holder or throws, naming the first
 * id it could not find. The holder keeps no other state, so its fields refer to the same views for
 * as long as the inflated hierarchy lives.
 */
package com.garraro.feature.feed.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.feature.feed.ui.R;

public final class ItemFeedAllCaughtUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedAllCaughtUpSubtitleText;

  @NonNull
  public final TextView feedAllCaughtUpTitleText;

  @NonNull
  public final ImageView feedAllCaughtUpTopImage;

  private ItemFeedAllCaughtUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedAllCaughtUpSubtitleText, @NonNull TextView feedAllCaughtUpTitleText,
      @NonNull ImageView feedAllCaughtUpTopImage) {
    this.rootView = rootView;
    this.feedAllCaughtUpSubtitleText = feedAllCaughtUpSubtitleText;
    this.feedAllCaughtUpTitleText = feedAllCaughtUpTitleText;
    this.feedAllCaughtUpTopImage = feedAllCaughtUpTopImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedAllCaughtUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedAllCaughtUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, which is what bind casts; passing parent still lets the root's layout params come
    // from it, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_feed_all_caught_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedAllCaughtUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the constructor and lands at the throw with id still holding the failed
    // lookup, and because lookups run subtitle, title, image, a layout missing both subtitle and
    // image reports only the subtitle.
    missingId: {
      id = R.id.feed_all_caught_up_subtitle_text;
      TextView feedAllCaughtUpSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (feedAllCaughtUpSubtitleText == null) {
        break missingId;
      }

      id = R.id.feed_all_caught_up_title_text;
      TextView feedAllCaughtUpTitleText = ViewBindings.findChildViewById(rootView, id);
      if (feedAllCaughtUpTitleText == null) {
        break missingId;
      }

      id = R.id.feed_all_caught_up_top_image;
      ImageView feedAllCaughtUpTopImage = ViewBindings.findChildViewById(rootView, id);
      if (feedAllCaughtUpTopImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a ConstraintLayout.
      return new ItemFeedAllCaughtUpBinding((ConstraintLayout) rootView,
          feedAllCaughtUpSubtitleText, feedAllCaughtUpTitleText, feedAllCaughtUpTopImage);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
