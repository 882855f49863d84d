/*
 * Wraps the top_level_favorites_shortlist_card layout: a FrameLayout root holding a card, an
 * image, a constraint layout, a price text and a shadow image. Inflation builds the layout
 * detached and optionally adds it to the parent. bind then resolves the five ids in field order
 * and casts the root to FrameLayout. Any missing id ends binding with a NullPointerException
 * carrying that id's resource name, so a binding object exists only when all five views were
 * found. Every field is final and set once in the private constructor.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class TopLevelFavoritesShortlistCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView favoritesShortlistThumbnailCard;

  @NonNull
  public final AppCompatImageView favoritesShortlistThumbnailImage;

  @NonNull
  public final ConstraintLayout favoritesShortlistThumbnailLayout;

  @NonNull
  public final AppCompatTextView favoritesShortlistThumbnailPrice;

  @NonNull
  public final ImageView favoritesThumbnailShadow;

  private TopLevelFavoritesShortlistCardBinding(@NonNull FrameLayout rootView,
      @NonNull CardView favoritesShortlistThumbnailCard,
      @NonNull AppCompatImageView favoritesShortlistThumbnailImage,
      @NonNull ConstraintLayout favoritesShortlistThumbnailLayout,
      @NonNull AppCompatTextView favoritesShortlistThumbnailPrice,
      @NonNull ImageView favoritesThumbnailShadow) {
    this.rootView = rootView;
    this.favoritesShortlistThumbnailCard = favoritesShortlistThumbnailCard;
    this.favoritesShortlistThumbnailImage = favoritesShortlistThumbnailImage;
    this.favoritesShortlistThumbnailLayout = favoritesShortlistThumbnailLayout;
    this.favoritesShortlistThumbnailPrice = favoritesShortlistThumbnailPrice;
    this.favoritesThumbnailShadow = favoritesThumbnailShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopLevelFavoritesShortlistCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so no container supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopLevelFavoritesShortlistCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.top_level_favorites_shortlist_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopLevelFavoritesShortlistCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step writes id before its lookup, so after a break id still holds the one that failed;
    // if only the price text is absent, the first three lookups pass and the message names
    // favorites_shortlist_thumbnail_price.
    missingId: {
      id = R.id.favorites_shortlist_thumbnail_card;
      CardView favoritesShortlistThumbnailCard = ViewBindings.findChildViewById(rootView, id);
      if (favoritesShortlistThumbnailCard == null) {
        break missingId;
      }

      id = R.id.favorites_shortlist_thumbnail_image;
      // The generic lookup is assigned unchecked; a view of another type under this id raises
      // ClassCastException here.
      AppCompatImageView favoritesShortlistThumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (favoritesShortlistThumbnailImage == null) {
        break missingId;
      }

      id = R.id.favorites_shortlist_thumbnail_layout;
      ConstraintLayout favoritesShortlistThumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoritesShortlistThumbnailLayout == null) {
        break missingId;
      }

      id = R.id.favorites_shortlist_thumbnail_price;
      AppCompatTextView favoritesShortlistThumbnailPrice = ViewBindings.findChildViewById(rootView, id);
      if (favoritesShortlistThumbnailPrice == null) {
        break missingId;
      }

      id = R.id.favorites_thumbnail_shadow;
      ImageView favoritesThumbnailShadow = ViewBindings.findChildViewById(rootView, id);
      if (favoritesThumbnailShadow == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type.
      return new TopLevelFavoritesShortlistCardBinding((FrameLayout) rootView,
          favoritesShortlistThumbnailCard, favoritesShortlistThumbnailImage,
          favoritesShortlistThumbnailLayout, favoritesShortlistThumbnailPrice,
          favoritesThumbnailShadow);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
