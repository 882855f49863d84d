/*
 * Binds the views of the about layout to typed fields. inflate builds the layout and hands its
 * root to bind, which looks up each required child by id. bind either returns a binding holding
 * all nine views or throws an error naming the first one that is missing.
 */
package com.garraro.feature.settings.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.feature.settings.ui.R;

public final class AboutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns a FrameLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aboutTermsText;

  @NonNull
  public final ComposeView actionbarDividerComposeView;

  @NonNull
  public final TextView checkOutBlog;

  @NonNull
  public final TextView followOnTwitter;

  @NonNull
  public final Button getHelpButton;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView versionCodeText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView websiteText;

  private AboutBinding(@NonNull FrameLayout rootView, @NonNull TextView aboutTermsText,
      @NonNull ComposeView actionbarDividerComposeView, @NonNull TextView checkOutBlog,
      @NonNull TextView followOnTwitter, @NonNull Button getHelpButton, @NonNull TextView readMore,
      @NonNull TextView versionCodeText, @NonNull TextView versionText,
      @NonNull TextView websiteText) {
    this.rootView = rootView;
    this.aboutTermsText = aboutTermsText;
    this.actionbarDividerComposeView = actionbarDividerComposeView;
    this.checkOutBlog = checkOutBlog;
    this.followOnTwitter = followOnTwitter;
    this.getHelpButton = getHelpButton;
    this.readMore = readMore;
    this.versionCodeText = versionCodeText;
    this.versionText = versionText;
    this.websiteText = websiteText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it; attaching
    // is done by hand below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name below.
    int id;
    // Any failed lookup breaks out of this block with id still holding that view's id. Only a full
    // set of nine reaches the return, and the lookups stop at the first gap, so at most one
    // missing view is reported.
    missingId: {
      id = R.id.about_terms_text;
      TextView aboutTermsText = ViewBindings.findChildViewById(rootView, id);
      if (aboutTermsText == null) {
        break missingId;
      }

      id = R.id.actionbarDividerComposeView;
      ComposeView actionbarDividerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDividerComposeView == null) {
        break missingId;
      }

      id = R.id.check_out_blog;
      TextView checkOutBlog = ViewBindings.findChildViewById(rootView, id);
      if (checkOutBlog == null) {
        break missingId;
      }

      id = R.id.follow_on_twitter;
      TextView followOnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (followOnTwitter == null) {
        break missingId;
      }

      id = R.id.get_help_button;
      Button getHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (getHelpButton == null) {
        break missingId;
      }

      id = R.id.read_more;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.version_code_text;
      TextView versionCodeText = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeText == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.website_text;
      TextView websiteText = ViewBindings.findChildViewById(rootView, id);
      if (websiteText == null) {
        break missingId;
      }

      // The cast requires the root of the about layout to be a FrameLayout; any other root class
      // throws ClassCastException here.
      return new AboutBinding((FrameLayout) rootView, aboutTermsText, actionbarDividerComposeView,
          checkOutBlog, followOnTwitter, getHelpButton, readMore, versionCodeText, versionText,
          websiteText);
    }
    // Example: if check_out_blog is absent, id is R.id.check_out_blog here and the message ends
    // with its full resource name, of the form package:id/check_out_blog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
