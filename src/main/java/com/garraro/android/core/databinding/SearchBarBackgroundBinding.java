/*
 * Wraps the search_bar_background layout, holding its ConstraintLayout root plus a back-arrow
 * image and a header text view. The inflate overloads produce the layout root and pass it to bind.
 * bind looks up both children and either builds the holder or throws, naming the missing id.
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

public final class SearchBarBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchResultsHeaderBackArrow;

  @NonNull
  public final TextView searchResultsHeaderText;

  private SearchBarBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchResultsHeaderBackArrow,
      @NonNull TextView searchResultsHeaderText) {
    this.rootView = rootView;
    this.searchResultsHeaderBackArrow = searchResultsHeaderBackArrow;
    this.searchResultsHeaderText = searchResultsHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attach, returning a detached header.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, so bind gets it; attachment then happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_bar_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBackgroundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The arrow is checked before the text, so when both are absent the message names only the
    // arrow's id.
    missingId: {
      id = R.id.search_results_header_back_arrow;
      ImageView searchResultsHeaderBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsHeaderBackArrow == null) {
        break missingId;
      }

      id = R.id.search_results_header_text;
      TextView searchResultsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsHeaderText == null) {
        break missingId;
      }

      // Both children were found; the cast still throws ClassCastException for a root that is not
      // a ConstraintLayout.
      return new SearchBarBackgroundBinding((ConstraintLayout) rootView, searchResultsHeaderBackArrow,
          searchResultsHeaderText);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
