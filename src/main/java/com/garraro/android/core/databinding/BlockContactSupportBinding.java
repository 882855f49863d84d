/*
 * Holds typed references to the views of the block_contact_support layout: a LinearLayout root and
 * one required TextView. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated view to bind, and both paths end in bind, which looks up the text view
 * and builds the immutable holder. The wrapper field and the root field refer to the same
 * LinearLayout object, so changes made through either are seen through the other.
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

public final class BlockContactSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockContactSupportText;

  @NonNull
  public final LinearLayout blockContactSupportWrapper;

  private BlockContactSupportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blockContactSupportText, @NonNull LinearLayout blockContactSupportWrapper) {
    this.rootView = rootView;
    this.blockContactSupportText = blockContactSupportText;
    this.blockContactSupportWrapper = blockContactSupportWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the inflated root rather than the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.block_contact_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockContactSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.block_contact_support_text;
      TextView blockContactSupportText = ViewBindings.findChildViewById(rootView, id);
      if (blockContactSupportText == null) {
        break missingId;
      }

      // The root layout itself serves as the wrapper.
      LinearLayout blockContactSupportWrapper = (LinearLayout) rootView;

      return new BlockContactSupportBinding((LinearLayout) rootView, blockContactSupportText,
          blockContactSupportWrapper);
    }
    // id still holds the last ID tried, so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
