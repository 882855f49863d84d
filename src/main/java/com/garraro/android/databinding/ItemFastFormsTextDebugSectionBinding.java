/*
 * Holds typed references to the debug section item's root LinearLayout and its two TextViews,
 * found by id after inflation. Both inflate overloads end in bind, which looks up each view under
 * the root and throws if one is absent. A returned binding therefore has every field set.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

/**
 * Binds item_fast_forms_text_debug_section.xml: the views the older fast forms renderer sets.
 */
public final class ItemFastFormsTextDebugSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sectionBody;

  @NonNull
  public final TextView sectionHeader;

  private ItemFastFormsTextDebugSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView sectionBody, @NonNull TextView sectionHeader) {
    this.rootView = rootView;
    this.sectionBody = sectionBody;
    this.sectionHeader = sectionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastFormsTextDebugSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastFormsTextDebugSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below because inflating with attach true returns the parent, not the root that bind needs.
    View root = inflater.inflate(R.layout.item_fast_forms_text_debug_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastFormsTextDebugSectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block leaves id at the first lookup that failed. For example, a root with
    // sectionBody but no sectionHeader breaks out with id = R.id.sectionHeader, and the message
    // names that resource.
    missingId: {
      id = R.id.sectionBody;
      TextView sectionBody = ViewBindings.findChildViewById(rootView, id);
      if (sectionBody == null) {
        break missingId;
      }

      id = R.id.sectionHeader;
      TextView sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemFastFormsTextDebugSectionBinding((LinearLayout) rootView, sectionBody, sectionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
