/*
 * Binds the about layout to eight typed view fields under a ScrollView root. inflate creates the
 * tree and passes it to bind, and bind also accepts a tree inflated elsewhere. Lookups run in a
 * fixed order, and the first absent id stops the search and is reported in a NullPointerException.
 * So either every field is set or no instance is returned.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class AboutBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aboutTermsText;

  @NonNull
  public final TextView checkOutBlog;

  @NonNull
  public final TextView followOnTwitter;

  /**
   * The one field typed Button. If its layout element stops being a Button or subclass, the
   * assignment in bind throws ClassCastException.
   */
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

  private AboutBinding(@NonNull ScrollView rootView, @NonNull TextView aboutTermsText,
      @NonNull TextView checkOutBlog, @NonNull TextView followOnTwitter,
      @NonNull Button getHelpButton, @NonNull TextView readMore, @NonNull TextView versionCodeText,
      @NonNull TextView versionText, @NonNull TextView websiteText) {
    this.rootView = rootView;
    this.aboutTermsText = aboutTermsText;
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
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater does not apply layout attributes from the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false so the layout root is what gets bound. The addView below does any
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so a break leaves the missing one in id. For example, if
    // the first four views are present and read_more is absent, the message names read_more.
    missingId: {
      id = R.id.about_terms_text;
      TextView aboutTermsText = ViewBindings.findChildViewById(rootView, id);
      if (aboutTermsText == null) {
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

      // Throws ClassCastException when the given tree's root is not a ScrollView.
      return new AboutBinding((ScrollView) rootView, aboutTermsText, checkOutBlog, followOnTwitter,
          getHelpButton, readMore, versionCodeText, versionText, websiteText);
    }
    // Converts the numeric id into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
