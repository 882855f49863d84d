/*
 * Wraps item_top_level_favorites_empty, a ConstraintLayout root holding a button, two text views
 * and an image. The inflate overloads create the tree and pass its root to bind, which looks up
 * the four children in field order. bind only constructs the binding after every lookup succeeds;
 * otherwise it throws NullPointerException naming the first id it could not find, so callers never
 * get a binding with missing views.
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

public final class ItemTopLevelFavoritesEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton topLevelFavesBrowseHomesCta;

  @NonNull
  public final AppCompatTextView topLevelFavesEmptyPageHeader;

  @NonNull
  public final AppCompatTextView topLevelFavesEmptyPageMessage;

  @NonNull
  public final AppCompatImageView topLevelFavesImage;

  private ItemTopLevelFavoritesEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton topLevelFavesBrowseHomesCta,
      @NonNull AppCompatTextView topLevelFavesEmptyPageHeader,
      @NonNull AppCompatTextView topLevelFavesEmptyPageMessage,
      @NonNull AppCompatImageView topLevelFavesImage) {
    this.rootView = rootView;
    this.topLevelFavesBrowseHomesCta = topLevelFavesBrowseHomesCta;
    this.topLevelFavesEmptyPageHeader = topLevelFavesEmptyPageHeader;
    this.topLevelFavesEmptyPageMessage = topLevelFavesEmptyPageMessage;
    this.topLevelFavesImage = topLevelFavesImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopLevelFavoritesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopLevelFavoritesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attach stays false, so the returned view is the
    // ConstraintLayout that bind casts; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_top_level_favorites_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopLevelFavoritesEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run button, header, message, image; e.g. if only the message and image are
      // missing, the exception names top_level_faves_empty_page_message.
      id = R.id.top_level_faves_browse_homes_cta;
      AppCompatButton topLevelFavesBrowseHomesCta = ViewBindings.findChildViewById(rootView, id);
      if (topLevelFavesBrowseHomesCta == null) {
        break missingId;
      }

      id = R.id.top_level_faves_empty_page_header;
      AppCompatTextView topLevelFavesEmptyPageHeader = ViewBindings.findChildViewById(rootView, id);
      if (topLevelFavesEmptyPageHeader == null) {
        break missingId;
      }

      id = R.id.top_level_faves_empty_page_message;
      // The two text views share a type, so only their ids keep them apart; exchanging these ids
      // would bind header and message the other way round without any error.
      AppCompatTextView topLevelFavesEmptyPageMessage = ViewBindings.findChildViewById(rootView, id);
      if (topLevelFavesEmptyPageMessage == null) {
        break missingId;
      }

      id = R.id.top_level_faves_image;
      AppCompatImageView topLevelFavesImage = ViewBindings.findChildViewById(rootView, id);
      if (topLevelFavesImage == null) {
        break missingId;
      }

      // The cast is the last check: a root of another type throws ClassCastException only after
      // all four children were found.
      return new ItemTopLevelFavoritesEmptyBinding((ConstraintLayout) rootView,
          topLevelFavesBrowseHomesCta, topLevelFavesEmptyPageHeader, topLevelFavesEmptyPageMessage,
          topLevelFavesImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
