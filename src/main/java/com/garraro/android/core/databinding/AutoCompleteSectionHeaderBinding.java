/*
 * Gives typed, non-null access to the icon, title, "more" text and top divider of an auto-complete
 * section header whose root is a RelativeLayout. inflate builds the layout and passes its root to
 * bind. bind resolves each child once and stores it in final fields. If any child is missing, no
 * binding is created and the call fails with that child's resource name.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class AutoCompleteSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView autoCompleteSectionHeaderIcon;

  @NonNull
  public final TextView autoCompleteSectionHeaderMoreText;

  @NonNull
  public final TextView autoCompleteSectionHeaderTitle;

  @NonNull
  public final View autoCompleteSectionHeaderTopDivider;

  private AutoCompleteSectionHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView autoCompleteSectionHeaderIcon,
      @NonNull TextView autoCompleteSectionHeaderMoreText,
      @NonNull TextView autoCompleteSectionHeaderTitle,
      @NonNull View autoCompleteSectionHeaderTopDivider) {
    this.rootView = rootView;
    this.autoCompleteSectionHeaderIcon = autoCompleteSectionHeaderIcon;
    this.autoCompleteSectionHeaderMoreText = autoCompleteSectionHeaderMoreText;
    this.autoCompleteSectionHeaderTitle = autoCompleteSectionHeaderTitle;
    this.autoCompleteSectionHeaderTopDivider = autoCompleteSectionHeaderTopDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCompleteSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCompleteSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while still inflating with attach false lets the parent shape the root's
    // layout parameters. Attaching is then done separately by addView, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.auto_complete_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCompleteSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The views are searched in a fixed order: icon, more text, title, divider. That order decides
    // which ID is reported when several are absent.
    missingId: {
      id = R.id.auto_complete_section_header_icon;
      ImageView autoCompleteSectionHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteSectionHeaderIcon == null) {
        break missingId;
      }

      id = R.id.auto_complete_section_header_more_text;
      TextView autoCompleteSectionHeaderMoreText = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteSectionHeaderMoreText == null) {
        break missingId;
      }

      id = R.id.auto_complete_section_header_title;
      TextView autoCompleteSectionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteSectionHeaderTitle == null) {
        break missingId;
      }

      id = R.id.auto_complete_section_header_top_divider;
      View autoCompleteSectionHeaderTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteSectionHeaderTopDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all four children were found.
      return new AutoCompleteSectionHeaderBinding((RelativeLayout) rootView,
          autoCompleteSectionHeaderIcon, autoCompleteSectionHeaderMoreText,
          autoCompleteSectionHeaderTitle, autoCompleteSectionHeaderTopDivider);
    }
    // id still holds the ID of the failed lookup. It is turned into its resource name so the
    // NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
