/*
 * Wraps the coming_soon_banner layout, whose LinearLayout root serves as a bottom sheet holding a
 * got-it Button, a close ImageView, and a title and a body TextView. inflate creates the view tree
 * and passes its root to bind. bind resolves the four children by id, and if one is not found it
 * fails with a NullPointerException that names that child.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ComingSoonBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills both from the root view, so there is no separate child
   * with this id to look up.
   */
  @NonNull
  public final LinearLayout comingSoonBottomSheet;

  @NonNull
  public final Button comingSoonButtonGotIt;

  @NonNull
  public final ImageView comingSoonCloseButton;

  @NonNull
  public final TextView favoritesComingSoonBody;

  @NonNull
  public final TextView favoritesComingSoonTitle;

  private ComingSoonBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comingSoonBottomSheet, @NonNull Button comingSoonButtonGotIt,
      @NonNull ImageView comingSoonCloseButton, @NonNull TextView favoritesComingSoonBody,
      @NonNull TextView favoritesComingSoonTitle) {
    this.rootView = rootView;
    this.comingSoonBottomSheet = comingSoonBottomSheet;
    this.comingSoonButtonGotIt = comingSoonButtonGotIt;
    this.comingSoonCloseButton = comingSoonCloseButton;
    this.favoritesComingSoonBody = favoritesComingSoonBody;
    this.favoritesComingSoonTitle = favoritesComingSoonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComingSoonBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComingSoonBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that layout params come from parent; the optional addView
    // below does the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coming_soon_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComingSoonBannerBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on the first missing one, breaks out to report its id.
    int id;
    missingId: {
      // The root itself is the bottom sheet, so this step needs no lookup and has no null check; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout comingSoonBottomSheet = (LinearLayout) rootView;

      id = R.id.coming_soon_button_got_it;
      Button comingSoonButtonGotIt = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonButtonGotIt == null) {
        break missingId;
      }

      id = R.id.coming_soon_close_button;
      ImageView comingSoonCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonCloseButton == null) {
        break missingId;
      }

      id = R.id.favorites_coming_soon_body;
      TextView favoritesComingSoonBody = ViewBindings.findChildViewById(rootView, id);
      if (favoritesComingSoonBody == null) {
        break missingId;
      }

      id = R.id.favorites_coming_soon_title;
      TextView favoritesComingSoonTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoritesComingSoonTitle == null) {
        break missingId;
      }

      // Both the root argument and the bottom-sheet argument receive rootView.
      return new ComingSoonBannerBinding((LinearLayout) rootView, comingSoonBottomSheet,
          comingSoonButtonGotIt, comingSoonCloseButton, favoritesComingSoonBody,
          favoritesComingSoonTitle);
    }
    // id still holds the last id assigned before the break, so the message names exactly the child
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
