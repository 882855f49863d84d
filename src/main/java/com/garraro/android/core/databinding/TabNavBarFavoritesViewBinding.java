/*
 * Binds the tab_nav_bar_favorites_view layout, whose root is a ConstraintLayout, to typed fields
 * for its icon, label and selected-background view. inflate always inflates without attaching,
 * adds the root to parent itself only when asked, and then passes the root to bind. bind resolves
 * the children by id in a fixed order and stops at the first miss with a NullPointerException
 * naming that id. myFavoritesTab is not looked up: it is the root view itself, so it and getRoot()
 * return the same object.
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

public final class TabNavBarFavoritesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView myFavoritesIcon;

  @NonNull
  public final ConstraintLayout myFavoritesTab;

  @NonNull
  public final TextView myFavoritesText;

  @NonNull
  public final View selectedBackground;

  private TabNavBarFavoritesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView myFavoritesIcon, @NonNull ConstraintLayout myFavoritesTab,
      @NonNull TextView myFavoritesText, @NonNull View selectedBackground) {
    this.rootView = rootView;
    this.myFavoritesIcon = myFavoritesIcon;
    this.myFavoritesTab = myFavoritesTab;
    this.myFavoritesText = myFavoritesText;
    this.selectedBackground = selectedBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabNavBarFavoritesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabNavBarFavoritesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. It must be non-null when attachToParent is true,
    // or the addView below throws.
    View root = inflater.inflate(R.layout.tab_nav_bar_favorites_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabNavBarFavoritesViewBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still set to the lookup that just failed, and the
    // message below reads it.
    missingId: {
      id = R.id.my_favorites_icon;
      ImageView myFavoritesIcon = ViewBindings.findChildViewById(rootView, id);
      if (myFavoritesIcon == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the tab, which is the root, is taken by
      // cast instead. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout myFavoritesTab = (ConstraintLayout) rootView;

      id = R.id.my_favorites_text;
      TextView myFavoritesText = ViewBindings.findChildViewById(rootView, id);
      if (myFavoritesText == null) {
        break missingId;
      }

      id = R.id.selected_background;
      View selectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectedBackground == null) {
        break missingId;
      }

      return new TabNavBarFavoritesViewBinding((ConstraintLayout) rootView, myFavoritesIcon,
          myFavoritesTab, myFavoritesText, selectedBackground);
    }
    // For example, a missing label produces "Missing required view with ID:
    // <package>:id/my_favorites_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
