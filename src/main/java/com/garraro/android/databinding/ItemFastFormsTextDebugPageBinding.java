/*
 * Inflates or wraps the debug page row and exposes its header and body TextViews. The
 * three-argument inflate inflates without attaching, attaches when asked and passes the view to
 * bind. bind resolves pageBody before pageHeader and throws a NullPointerException naming the
 * first one missing, so a returned binding always holds both views.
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
 * Binds item_fast_forms_text_debug_page.xml: the views the older fast forms renderer sets.
 */
public final class ItemFastFormsTextDebugPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pageBody;

  @NonNull
  public final TextView pageHeader;

  /**
   * Private; instances exist only once bind has found both views.
   */
  private ItemFastFormsTextDebugPageBinding(@NonNull LinearLayout rootView, @NonNull TextView pageBody, @NonNull TextView pageHeader) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastFormsTextDebugPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so parent may be null only while attachToParent is
    // false; otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_fast_forms_text_debug_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastFormsTextDebugPageBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup, so a present pageBody with a missing pageHeader leaves id at
    // R.id.pageHeader for the message.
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

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ItemFastFormsTextDebugPageBinding((LinearLayout) rootView, pageBody, pageHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
