/*
 * Gives typed access to the shortlist_intro_tooltip layout: a close button image, a CardView
 * wrapper, an inner ConstraintLayout, a pointer image and a header text, all under a
 * ConstraintLayout root. inflate loads the layout detached, optionally attaches it, and passes the
 * root to bind. bind looks up the five children in order and either builds the instance or throws
 * a NullPointerException naming the first missing id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ShortlistIntroTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shortlistFlyoutCloseButton;

  @NonNull
  public final CardView shortlistIntroCardWrapper;

  /**
   * This is a separate ConstraintLayout found by id below the root, not the root itself, so it can
   * differ from getRoot.
   */
  @NonNull
  public final ConstraintLayout shortlistIntroTooltip;

  @NonNull
  public final ImageView shortlistIntroTooltipCarrot;

  @NonNull
  public final TextView shortlistIntroTooltipHeader;

  /**
   * The constructor is private, so instances come only from bind after all five lookups have
   * succeeded.
   */
  private ShortlistIntroTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shortlistFlyoutCloseButton, @NonNull CardView shortlistIntroCardWrapper,
      @NonNull ConstraintLayout shortlistIntroTooltip,
      @NonNull ImageView shortlistIntroTooltipCarrot,
      @NonNull TextView shortlistIntroTooltipHeader) {
    this.rootView = rootView;
    this.shortlistFlyoutCloseButton = shortlistFlyoutCloseButton;
    this.shortlistIntroCardWrapper = shortlistIntroCardWrapper;
    this.shortlistIntroTooltip = shortlistIntroTooltip;
    this.shortlistIntroTooltipCarrot = shortlistIntroTooltipCarrot;
    this.shortlistIntroTooltipHeader = shortlistIntroTooltipHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortlistIntroTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortlistIntroTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added only through addView, so a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.shortlist_intro_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortlistIntroTooltipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves it naming the absent view. For
    // example, if shortlist_intro_tooltip is missing, id equals R.id.shortlist_intro_tooltip, even
    // though the close button and card wrapper were found.
    missingId: {
      id = R.id.shortlist_flyout_close_button;
      ImageView shortlistFlyoutCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (shortlistFlyoutCloseButton == null) {
        break missingId;
      }

      id = R.id.shortlist_intro_card_wrapper;
      CardView shortlistIntroCardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (shortlistIntroCardWrapper == null) {
        break missingId;
      }

      // findChildViewById skips the root, so this lookup succeeds only if an inner view carries
      // this id.
      id = R.id.shortlist_intro_tooltip;
      ConstraintLayout shortlistIntroTooltip = ViewBindings.findChildViewById(rootView, id);
      if (shortlistIntroTooltip == null) {
        break missingId;
      }

      id = R.id.shortlist_intro_tooltip_carrot;
      ImageView shortlistIntroTooltipCarrot = ViewBindings.findChildViewById(rootView, id);
      if (shortlistIntroTooltipCarrot == null) {
        break missingId;
      }

      id = R.id.shortlist_intro_tooltip_header;
      TextView shortlistIntroTooltipHeader = ViewBindings.findChildViewById(rootView, id);
      if (shortlistIntroTooltipHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ShortlistIntroTooltipBinding((ConstraintLayout) rootView,
          shortlistFlyoutCloseButton, shortlistIntroCardWrapper, shortlistIntroTooltip,
          shortlistIntroTooltipCarrot, shortlistIntroTooltipHeader);
    }
    // getResourceName turns the id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
