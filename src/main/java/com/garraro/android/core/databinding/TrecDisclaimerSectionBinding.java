/*
 * Binds the layout that holds the disclaimer text, with a FrameLayout root and a single TextView
 * child. With only one child to check, bind uses a plain if instead of a labeled block, then wraps
 * the root and the text view.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class TrecDisclaimerSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView trecDisclaimerText;

  /**
   * Private; bind supplies a text view it has already checked for null.
   */
  private TrecDisclaimerSectionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView trecDisclaimerText) {
    this.rootView = rootView;
    this.trecDisclaimerText = trecDisclaimerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrecDisclaimerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrecDisclaimerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the root, not the parent, is returned. addView below attaches it
    // only when asked, and in that case a parent is required.
    View root = inflater.inflate(R.layout.trec_disclaimer_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrecDisclaimerSectionBinding bind(@NonNull View rootView) {
    int id = R.id.trec_disclaimer_text;
    final TextView trecDisclaimerText = ViewBindings.findChildViewById(rootView, id);
    // 'trec_disclaimer_text' missing from the incoming view.
    if (trecDisclaimerText == null) {
      // getResourceName gives the package:type/entry form of the ID for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new TrecDisclaimerSectionBinding((FrameLayout) rootView, trecDisclaimerText);
  }
}
