/*
 * Binds the tab_nav_bar_myredfin_view layout, a ConstraintLayout root, to typed fields for its
 * icon, label and selected-background view. inflate leaves the root detached unless asked to
 * attach, then hands it to bind. bind resolves each child by id in sequence and throws a
 * NullPointerException naming the first id it cannot find. The tab field is the root view itself,
 * not a child.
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

public final class TabNavBarMyredfinViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView myRedfinIcon;

  @NonNull
  public final ConstraintLayout myRedfinTab;

  @NonNull
  public final TextView myRedfinText;

  @NonNull
  public final View selectedBackground;

  private TabNavBarMyredfinViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView myRedfinIcon, @NonNull ConstraintLayout myRedfinTab,
      @NonNull TextView myRedfinText, @NonNull View selectedBackground) {
    this.rootView = rootView;
    this.myRedfinIcon = myRedfinIcon;
    this.myRedfinTab = myRedfinTab;
    this.myRedfinText = myRedfinText;
    this.selectedBackground = selectedBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabNavBarMyredfinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabNavBarMyredfinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the addView below requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.tab_nav_bar_myredfin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabNavBarMyredfinViewBinding bind(@NonNull View rootView) {
    int id;
    // After any break, id holds the identifier whose lookup returned null.
    missingId: {
      id = R.id.my_redfin_icon;
      ImageView myRedfinIcon = ViewBindings.findChildViewById(rootView, id);
      if (myRedfinIcon == null) {
        break missingId;
      }

      // findChildViewById never matches rootView, so the root is cast to serve as the tab field. A
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout myRedfinTab = (ConstraintLayout) rootView;

      id = R.id.my_redfin_text;
      TextView myRedfinText = ViewBindings.findChildViewById(rootView, id);
      if (myRedfinText == null) {
        break missingId;
      }

      id = R.id.selected_background;
      // The same selected_background id as in the other tab layouts, resolved only inside this
      // root.
      View selectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectedBackground == null) {
        break missingId;
      }

      return new TabNavBarMyredfinViewBinding((ConstraintLayout) rootView, myRedfinIcon,
          myRedfinTab, myRedfinText, selectedBackground);
    }
    // For example, if every child is missing, only the icon is reported, because its lookup comes
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
