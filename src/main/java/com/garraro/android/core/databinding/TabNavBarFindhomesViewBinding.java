/*
 * Binds the tab_nav_bar_findhomes_view layout, a ConstraintLayout root, to typed fields for its
 * icon, label and selected-background view. inflate produces the root without attaching it,
 * optionally adds it to parent, and then delegates to bind. bind checks each child id in turn,
 * throwing a NullPointerException naming the first one absent. The returned binding's findHomesTab
 * field is the root view itself.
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

public final class TabNavBarFindhomesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView findHomesIcon;

  @NonNull
  public final ConstraintLayout findHomesTab;

  @NonNull
  public final TextView findHomesText;

  @NonNull
  public final View selectedBackground;

  private TabNavBarFindhomesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView findHomesIcon, @NonNull ConstraintLayout findHomesTab,
      @NonNull TextView findHomesText, @NonNull View selectedBackground) {
    this.rootView = rootView;
    this.findHomesIcon = findHomesIcon;
    this.findHomesTab = findHomesTab;
    this.findHomesText = findHomesText;
    this.selectedBackground = selectedBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabNavBarFindhomesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabNavBarFindhomesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. Attaching is done manually below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tab_nav_bar_findhomes_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabNavBarFindhomesViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all lookup failures, with id recording which
    // lookup failed.
    missingId: {
      id = R.id.find_homes_icon;
      ImageView findHomesIcon = ViewBindings.findChildViewById(rootView, id);
      if (findHomesIcon == null) {
        break missingId;
      }

      // The tab is taken as the root by cast because the child search never returns rootView. A
      // root of another type throws ClassCastException.
      ConstraintLayout findHomesTab = (ConstraintLayout) rootView;

      id = R.id.find_homes_text;
      TextView findHomesText = ViewBindings.findChildViewById(rootView, id);
      if (findHomesText == null) {
        break missingId;
      }

      id = R.id.selected_background;
      // This is the same selected_background id used by the other tab bindings, but the search
      // stays within this root.
      View selectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectedBackground == null) {
        break missingId;
      }

      return new TabNavBarFindhomesViewBinding((ConstraintLayout) rootView, findHomesIcon,
          findHomesTab, findHomesText, selectedBackground);
    }
    // For example, if the icon is missing, the message ends in ":id/find_homes_icon", because that
    // lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
