/*
 * Wraps item_shortlist_header_cta: a ConstraintLayout root with two AppCompatTextViews and one
 * AppCompatImageView. The inflate overloads create the layout and end in bind, which resolves the
 * three children in a fixed order and either builds the binding or throws NullPointerException
 * naming the first missing id. A returned binding therefore always holds non-null references to
 * every view.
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

public final class ItemShortlistHeaderCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView shortlistCtaText;

  @NonNull
  public final AppCompatImageView shortlistHeaderIcon;

  @NonNull
  public final AppCompatTextView shortlistHeaderText;

  private ItemShortlistHeaderCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView shortlistCtaText,
      @NonNull AppCompatImageView shortlistHeaderIcon,
      @NonNull AppCompatTextView shortlistHeaderText) {
    this.rootView = rootView;
    this.shortlistCtaText = shortlistCtaText;
    this.shortlistHeaderIcon = shortlistHeaderIcon;
    this.shortlistHeaderText = shortlistHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortlistHeaderCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortlistHeaderCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated ConstraintLayout itself, not the parent; addView then
    // attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shortlist_header_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortlistHeaderCtaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order is cta text, header icon, header text; if several are missing the message names the
      // earliest in that order, e.g. shortlist_cta_text when all three are.
      id = R.id.shortlist_cta_text;
      AppCompatTextView shortlistCtaText = ViewBindings.findChildViewById(rootView, id);
      if (shortlistCtaText == null) {
        break missingId;
      }

      id = R.id.shortlist_header_icon;
      AppCompatImageView shortlistHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (shortlistHeaderIcon == null) {
        break missingId;
      }

      // id is overwritten before each lookup so that at the break it still holds the id that
      // failed.
      id = R.id.shortlist_header_text;
      AppCompatTextView shortlistHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (shortlistHeaderText == null) {
        break missingId;
      }

      // Constructor arguments follow field order; the two text views share a type, so swapping
      // them would still compile.
      return new ItemShortlistHeaderCtaBinding((ConstraintLayout) rootView, shortlistCtaText,
          shortlistHeaderIcon, shortlistHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
