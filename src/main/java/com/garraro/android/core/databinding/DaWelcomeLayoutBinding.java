/*
 * Inflates the da_welcome_layout resource and holds typed references to its root ConstraintLayout
 * and five required children: an image view and four text views. Both inflate overloads reach
 * bind, which finds each child by resource ID in a set order and either returns the finished
 * holder or throws naming the first view it could not find. All fields are final and set only by
 * the private constructor.
 */
package com.garraro.android.core.databinding;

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

import com.garraro.android.core.R;

public final class DaWelcomeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts to ConstraintLayout, the layout's root must be one or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView needHelpButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView viewTipsButton;

  private DaWelcomeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyText,
      @NonNull ImageView homeIcon, @NonNull TextView needHelpButton, @NonNull TextView titleText,
      @NonNull TextView viewTipsButton) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.homeIcon = homeIcon;
    this.needHelpButton = needHelpButton;
    this.titleText = titleText;
    this.viewTipsButton = viewTipsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.da_welcome_layout, parent, false);
    if (attachToParent) {
      // The view was inflated detached, so attaching happens here; parent must be non-null in this
      // case or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaWelcomeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id always holds the last ID tried, so after a break it names the missing view; e.g. if
    // need_help_button is absent, body_text and home_icon were found and need_help_button is
    // reported.
    missingId: {
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.home_icon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.need_help_button;
      TextView needHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (needHelpButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_tips_button;
      TextView viewTipsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewTipsButton == null) {
        break missingId;
      }

      return new DaWelcomeLayoutBinding((ConstraintLayout) rootView, bodyText, homeIcon,
          needHelpButton, titleText, viewTipsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
