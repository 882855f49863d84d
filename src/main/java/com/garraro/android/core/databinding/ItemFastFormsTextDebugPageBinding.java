/*
 * Wraps a debug page layout, exposing a header and a body TextView under a LinearLayout root.
 * Inflating and binding an existing view both run the same id lookups, and an instance exists only
 * after both views were found.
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

public final class ItemFastFormsTextDebugPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so it is the one reported when the body and header are both missing.
   */
  @NonNull
  public final TextView pageBody;

  @NonNull
  public final TextView pageHeader;

  private ItemFastFormsTextDebugPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pageBody, @NonNull TextView pageHeader) {
    this.rootView = rootView;
    this.pageBody = pageBody;
    this.pageHeader = pageHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastFormsTextDebugPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastFormsTextDebugPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fast_forms_text_debug_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastFormsTextDebugPageBinding bind(@NonNull View rootView) {
    // Declared before the block so the id of the failed lookup survives the break and reaches the
    // error message.
    int id;
    missingId: {
      id = R.id.pageBody;
      TextView pageBody = ViewBindings.findChildViewById(rootView, id);
      if (pageBody == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      TextView pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      return new ItemFastFormsTextDebugPageBinding((LinearLayout) rootView, pageBody, pageHeader);
    }
    // Converts that id to a resource name such as package:id/pageHeader, then throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
