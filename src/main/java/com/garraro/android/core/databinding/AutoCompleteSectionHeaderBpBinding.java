/*
 * Binds the icon, title, "more" text and top divider of an auto-complete section header whose root
 * is a ConstraintLayout. It looks up the same child IDs as the RelativeLayout-rooted section
 * header but inflates a different layout resource. inflate creates the view tree and passes its
 * root to bind. bind checks every child and either returns a binding holding all of them or throws
 * naming the first one that is absent.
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

public final class AutoCompleteSectionHeaderBpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView autoCompleteSectionHeaderIcon;

  @NonNull
  public final TextView autoCompleteSectionHeaderMoreText;

  @NonNull
  public final TextView autoCompleteSectionHeaderTitle;

  @NonNull
  public final View autoCompleteSectionHeaderTopDivider;

  private AutoCompleteSectionHeaderBpBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCompleteSectionHeaderBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCompleteSectionHeaderBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when a parent is supplied, so the parent only provides
    // layout parameters. It is attached afterwards only if attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.auto_complete_section_header_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCompleteSectionHeaderBpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching. A break out of this block leaves id set to the view
    // that returned null, for example the title ID if the icon and more text were found but the
    // title was not.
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

      // The root must be a ConstraintLayout for this cast to succeed. The four children were
      // already checked non-null above, so every field of the binding is filled.
      return new AutoCompleteSectionHeaderBpBinding((ConstraintLayout) rootView,
          autoCompleteSectionHeaderIcon, autoCompleteSectionHeaderMoreText,
          autoCompleteSectionHeaderTitle, autoCompleteSectionHeaderTopDivider);
    }
    // Converts the integer ID left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
