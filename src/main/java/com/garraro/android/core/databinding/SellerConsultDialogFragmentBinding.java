/*
 * Wraps the seller consult dialog layout, a LinearLayout root holding one FrameLayout. inflate
 * builds R.layout.seller_consult_dialog_fragment and passes it to bind, which finds the holder by
 * ID. bind returns the binding when the holder is found and throws when it is not.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SellerConsultDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout sellerConsultFragmentHolder;

  private SellerConsultDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout sellerConsultFragmentHolder) {
    this.rootView = rootView;
    this.sellerConsultFragmentHolder = sellerConsultFragmentHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerConsultDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so attaching getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerConsultDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root, and the manual
    // addView then runs only when asked. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.seller_consult_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerConsultDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so the throw below can name nothing but
      // seller_consult_fragment_holder.
      id = R.id.seller_consult_fragment_holder;
      FrameLayout sellerConsultFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (sellerConsultFragmentHolder == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SellerConsultDialogFragmentBinding((LinearLayout) rootView,
          sellerConsultFragmentHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
