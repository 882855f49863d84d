/*
 * Binds a header layout rooted in a ConstraintLayout with an AppCompat icon and text view, giving
 * callers typed references to both. A binding comes either from inflate, which builds the tree, or
 * from bind on an existing tree. bind checks the icon before the text and returns a binding only
 * when both exist.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ItemHeaderWithIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final AppCompatTextView headerText;

  private ItemHeaderWithIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headerIcon, @NonNull AppCompatTextView headerText) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.headerText = headerText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Declared NonNull, so callers must pass a view whose subtree contains both IDs; a tree from
   * another layout fails the lookup or the ConstraintLayout cast.
   */
  @NonNull
  public static ItemHeaderWithIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_icon;
      AppCompatImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_text;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new ItemHeaderWithIconBinding((ConstraintLayout) rootView, headerIcon, headerText);
    }
    // Here id is the last ID attempted, so if the icon exists but header_text does not, the
    // message names the header_text resource rather than the icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
