/*
 * Wraps item_top_level_favorites_ghosttown: a ConstraintLayout root with four AppCompatTextViews,
 * an AppCompatImageView and an AppCompatButton. The inflate overloads create the tree and end in
 * bind, which resolves the six children one by one in field order. Only when all six are found
 * does bind build the binding; the first miss instead throws NullPointerException with that view's
 * resource name. Views are looked up once, so the final fields keep pointing at the views that
 * existed at bind time.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ItemTopLevelFavoritesGhosttownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView topLevelFavesGhosttownHeader;

  @NonNull
  public final AppCompatImageView topLevelFavesGhosttownImage;

  @NonNull
  public final AppCompatTextView topLevelFavesGhosttownMessage;

  @NonNull
  public final AppCompatButton topLevelFavesJoinRedfinCta;

  @NonNull
  public final AppCompatTextView topLevelFavesSigninCta;

  @NonNull
  public final AppCompatTextView topLevelFavesSigninText;

  private ItemTopLevelFavoritesGhosttownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView topLevelFavesGhosttownHeader,
      @NonNull AppCompatImageView topLevelFavesGhosttownImage,
      @NonNull AppCompatTextView topLevelFavesGhosttownMessage,
      @NonNull AppCompatButton topLevelFavesJoinRedfinCta,
      @NonNull AppCompatTextView topLevelFavesSigninCta,
      @NonNull AppCompatTextView topLevelFavesSigninText) {
    this.rootView = rootView;
    this.topLevelFavesGhosttownHeader = topLevelFavesGhosttownHeader;
    this.topLevelFavesGhosttownImage = topLevelFavesGhosttownImage;
    this.topLevelFavesGhosttownMessage = topLevelFavesGhosttownMessage;
    this.topLevelFavesJoinRedfinCta = topLevelFavesJoinRedfinCta;
    this.topLevelFavesSigninCta = topLevelFavesSigninCta;
    this.topLevelFavesSigninText = topLevelFavesSigninText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopLevelFavoritesGhosttownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopLevelFavoritesGhosttownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated ConstraintLayout rather than parent, which
    // bind needs for its cast; parent still shapes the layout params. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_top_level_favorites_ghosttown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopLevelFavoritesGhosttownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order is header, image, message, button, sign-in cta, sign-in text; the earliest missing
      // one is reported, e.g. if the image and the sign-in text are both absent, the message names
      // top_level_faves_ghosttown_image.
      id = R.id.top_level_faves_ghosttown_header;
      AppCompatTextView topLevelFavesGhosttownHeader = ViewBindings.findChildViewById(rootView, id);
      if (topLevelFavesGhosttownHeader == null) {
        break missingId;
      }

      id = R.id.top_level_faves_ghosttown_image;
      AppCompatImageView topLevelFavesGhosttownImage = ViewBindings.findChildViewById(rootView, id);
      if (topLevelFavesGhosttownImage == null) {
        break missingId;
      }

      id = R.id.top_level_faves_ghosttown_message;
      AppCompatTextView topLevelFavesGhosttownMessage = ViewBindings.findChildViewById(rootView, id);
      if (topLevelFavesGhosttownMessage == null) {
        break missingId;
      }

      id = R.id.top_level_faves_join_redfin_cta;
      AppCompatButton topLevelFavesJoinRedfinCta = ViewBindings.findChildViewById(rootView, id);
      if (topLevelFavesJoinRedfinCta == null) {
        break missingId;
      }

      // The sign-in cta is held as a text view, not a button; a view of another type under this id
      // throws ClassCastException at the assignment.
      id = R.id.top_level_faves_signin_cta;
      AppCompatTextView topLevelFavesSigninCta = ViewBindings.findChildViewById(rootView, id);
      if (topLevelFavesSigninCta == null) {
        break missingId;
      }

      id = R.id.top_level_faves_signin_text;
      AppCompatTextView topLevelFavesSigninText = ViewBindings.findChildViewById(rootView, id);
      if (topLevelFavesSigninText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order, in which four parameters share
      // AppCompatTextView; a swap compiles and silently misassigns fields.
      return new ItemTopLevelFavoritesGhosttownBinding((ConstraintLayout) rootView,
          topLevelFavesGhosttownHeader, topLevelFavesGhosttownImage, topLevelFavesGhosttownMessage,
          topLevelFavesJoinRedfinCta, topLevelFavesSigninCta, topLevelFavesSigninText);
    }
    // Reached only through a break, when id still holds the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
