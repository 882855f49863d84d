/*
 * Gives typed access to the button and two text views of the ldp_banner layout, whose root is a
 * LinearLayout. The inflate overloads build the layout and pass the root to bind. bind finds the
 * three children and returns a holder only when every one is present.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class LdpBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bannerButton;

  @NonNull
  public final TextView bannerTextView;

  @NonNull
  public final TextView ldpBannerTitle;

  /**
   * Private; reached only from bind after all three views were found.
   */
  private LdpBannerBinding(@NonNull LinearLayout rootView, @NonNull Button bannerButton,
      @NonNull TextView bannerTextView, @NonNull TextView ldpBannerTitle) {
    this.rootView = rootView;
    this.bannerButton = bannerButton;
    this.bannerTextView = bannerTextView;
    this.ldpBannerTitle = ldpBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdpBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ldp_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdpBannerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    // The three ids are checked in the order button, text view, title, so the earliest missing one
    // in that order is reported.
    missingId: {
      id = R.id.banner_button;
      Button bannerButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerButton == null) {
        break missingId;
      }

      id = R.id.banner_text_view;
      TextView bannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextView == null) {
        break missingId;
      }

      id = R.id.ldp_banner_title;
      TextView ldpBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (ldpBannerTitle == null) {
        break missingId;
      }

      // The root is cast after the lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LdpBannerBinding((LinearLayout) rootView, bannerButton, bannerTextView,
          ldpBannerTitle);
    }
    // Converts the failing id into its resource name for the message; a break is the only way to
    // reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
