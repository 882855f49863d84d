/*
 * Wraps the feed_tabs_flyout layout: a LinearLayout root with header and body text, a close icon
 * and a flyoutCarrot image. inflate produces the view and passes it to bind. bind finds the four
 * children by ID in the order body, flyoutCarrot, close icon, header, and stops at the first one
 * that is absent. A returned instance therefore has all four fields non-null.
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

public final class FeedTabsFlyoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flyoutBody;

  @NonNull
  public final ImageView flyoutCarrot;

  @NonNull
  public final ImageView flyoutCloseIcon;

  @NonNull
  public final TextView flyoutHeader;

  private FeedTabsFlyoutBinding(@NonNull LinearLayout rootView, @NonNull TextView flyoutBody,
      @NonNull ImageView flyoutCarrot, @NonNull ImageView flyoutCloseIcon,
      @NonNull TextView flyoutHeader) {
    this.rootView = rootView;
    this.flyoutBody = flyoutBody;
    this.flyoutCarrot = flyoutCarrot;
    this.flyoutCloseIcon = flyoutCloseIcon;
    this.flyoutHeader = flyoutHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedTabsFlyoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedTabsFlyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens only through addView when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.feed_tabs_flyout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedTabsFlyoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id names the view that was not found.
    int id;
    // Each failed lookup breaks out with id set to that view's ID, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.flyout_body;
      TextView flyoutBody = ViewBindings.findChildViewById(rootView, id);
      if (flyoutBody == null) {
        break missingId;
      }

      id = R.id.flyout_carrot;
      ImageView flyoutCarrot = ViewBindings.findChildViewById(rootView, id);
      if (flyoutCarrot == null) {
        break missingId;
      }

      id = R.id.flyout_close_icon;
      ImageView flyoutCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (flyoutCloseIcon == null) {
        break missingId;
      }

      id = R.id.flyout_header;
      TextView flyoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (flyoutHeader == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, and it throws ClassCastException
      // for a root that is not a LinearLayout.
      return new FeedTabsFlyoutBinding((LinearLayout) rootView, flyoutBody, flyoutCarrot,
          flyoutCloseIcon, flyoutHeader);
    }
    // Example: if flyout_close_icon is absent but the body and flyoutCarrot exist, id holds the
    // close icon's ID and the message ends with its resource name; the header is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
