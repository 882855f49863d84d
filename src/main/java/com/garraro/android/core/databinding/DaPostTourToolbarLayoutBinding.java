/*
 * Gives typed access to the toolbar layout used by the post-tour survey screens: a back arrow
 * image and a header text. The feedback and sorry-to-hear bindings call bind on the view found
 * under their toolbar ID, so a toolbar missing a child makes their bind fail too. inflate can also
 * create the layout on its own.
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

public final class DaPostTourToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowButton;

  @NonNull
  public final TextView toolbarHeaderText;

  private DaPostTourToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrowButton, @NonNull TextView toolbarHeaderText) {
    this.rootView = rootView;
    this.backArrowButton = backArrowButton;
    this.toolbarHeaderText = toolbarHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaPostTourToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaPostTourToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. The addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.da_post_tour_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaPostTourToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // back_arrow_button is checked first, so a toolbar lacking both children reports that one.
    missingId: {
      id = R.id.back_arrow_button;
      ImageView backArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (backArrowButton == null) {
        break missingId;
      }

      id = R.id.toolbar_header_text;
      TextView toolbarHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeaderText == null) {
        break missingId;
      }

      // Requires the root, including a toolbar view passed in from another binding, to be a
      // ConstraintLayout.
      return new DaPostTourToolbarLayoutBinding((ConstraintLayout) rootView, backArrowButton,
          toolbarHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
