/*
 * Binds a debug form header layout, giving direct access to its formHeader TextView under a
 * LinearLayout root. Every creation route ends in bind, which throws a NullPointerException naming
 * the id if the header is absent.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ItemFastFormsTextDebugFormHeaderBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView formHeader;

  private ItemFastFormsTextDebugFormHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView formHeader) {
    this.rootView = rootView;
    this.formHeader = formHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastFormsTextDebugFormHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastFormsTextDebugFormHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when a parent is supplied. The parent is used only to build layout
    // params, and the addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.item_fast_forms_text_debug_form_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastFormsTextDebugFormHeaderBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always reports formHeader.
    missingId: {
      id = R.id.formHeader;
      TextView formHeader = ViewBindings.findChildViewById(rootView, id);
      if (formHeader == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, else the cast throws ClassCastException.
      return new ItemFastFormsTextDebugFormHeaderBinding((LinearLayout) rootView, formHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
