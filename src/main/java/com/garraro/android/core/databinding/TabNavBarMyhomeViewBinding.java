/*
 * Binds the tab_nav_bar_myhome_view layout, whose root is a ConstraintLayout, to typed fields for
 * its icon, label and selected-background view. Both inflate overloads inflate detached, attach
 * only on request, and then hand the root to bind. bind fetches children by id in a fixed order
 * and throws a NullPointerException naming the first id not found. myHomeTab is the same object as
 * getRoot().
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

public final class TabNavBarMyhomeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView myHomeIcon;

  @NonNull
  public final ConstraintLayout myHomeTab;

  @NonNull
  public final TextView myHomeText;

  @NonNull
  public final View selectedBackground;

  private TabNavBarMyhomeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView myHomeIcon, @NonNull ConstraintLayout myHomeTab,
      @NonNull TextView myHomeText, @NonNull View selectedBackground) {
    this.rootView = rootView;
    this.myHomeIcon = myHomeIcon;
    this.myHomeTab = myHomeTab;
    this.myHomeText = myHomeText;
    this.selectedBackground = selectedBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabNavBarMyhomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabNavBarMyhomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflation never attaches. The branch below attaches instead, and it
    // assumes parent is non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tab_nav_bar_myhome_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabNavBarMyhomeViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the most recent lookup, so a break carries the failing id out to the error
    // message.
    missingId: {
      id = R.id.my_home_icon;
      ImageView myHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (myHomeIcon == null) {
        break missingId;
      }

      // The tab is the root view itself, taken by cast because the child search skips rootView.
      // This throws ClassCastException for any other root type.
      ConstraintLayout myHomeTab = (ConstraintLayout) rootView;

      id = R.id.my_home_text;
      TextView myHomeText = ViewBindings.findChildViewById(rootView, id);
      if (myHomeText == null) {
        break missingId;
      }

      id = R.id.selected_background;
      // The search is confined to this root, so the selected_background id shared with the other
      // tab layouts cannot match a view outside it.
      View selectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectedBackground == null) {
        break missingId;
      }

      return new TabNavBarMyhomeViewBinding((ConstraintLayout) rootView, myHomeIcon, myHomeTab,
          myHomeText, selectedBackground);
    }
    // For example, if the label is missing, the message ends in ":id/my_home_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
