/*
 * Wraps the top_level_favorites_more_options_bottom_sheet layout and exposes two AppCompatTextView
 * entries and a plain View divider. Both inflate forms build the layout detached and then call
 * bind. bind resolves the three ids in order: add shortlist text, divider, view comments text. It
 * reports the first missing one by resource name. The root view is cast to LinearLayout when the
 * binding is made.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class TopLevelFavoritesMoreOptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView topLevelFavesAddShortlistText;

  /**
   * Typed as plain View, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View topLevelFavesDivider;

  @NonNull
  public final AppCompatTextView topLevelFavesViewCommentsText;

  private TopLevelFavoritesMoreOptionsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView topLevelFavesAddShortlistText, @NonNull View topLevelFavesDivider,
      @NonNull AppCompatTextView topLevelFavesViewCommentsText) {
    this.rootView = rootView;
    this.topLevelFavesAddShortlistText = topLevelFavesAddShortlistText;
    this.topLevelFavesDivider = topLevelFavesDivider;
    this.topLevelFavesViewCommentsText = topLevelFavesViewCommentsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopLevelFavoritesMoreOptionsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopLevelFavoritesMoreOptionsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even with a parent, lets the parent supply layout parameters for the
    // root while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.top_level_favorites_more_options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static TopLevelFavoritesMoreOptionsBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.top_level_faves_add_shortlist_text;
      // The generic lookup result is assigned to AppCompatTextView unchecked, so a view of another
      // type under this id fails with ClassCastException rather than the missing-view message.
      AppCompatTextView topLevelFavesAddShortlistText = ViewBindings.findChildViewById(rootView, id);
      if (topLevelFavesAddShortlistText == null) {
        break missingId;
      }

      id = R.id.top_level_faves_divider;
      View topLevelFavesDivider = ViewBindings.findChildViewById(rootView, id);
      if (topLevelFavesDivider == null) {
        break missingId;
      }

      id = R.id.top_level_faves_view_comments_text;
      AppCompatTextView topLevelFavesViewCommentsText = ViewBindings.findChildViewById(rootView, id);
      if (topLevelFavesViewCommentsText == null) {
        break missingId;
      }

      return new TopLevelFavoritesMoreOptionsBottomSheetBinding((LinearLayout) rootView,
          topLevelFavesAddShortlistText, topLevelFavesDivider, topLevelFavesViewCommentsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
