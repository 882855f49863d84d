/*
 * Wraps the deal-document list row layout so callers get its chevron image and three text views as
 * typed fields. Both inflate methods end in bind, which also accepts a row inflated elsewhere.
 * bind looks the children up by id in a fixed order and throws on the first one that is absent, so
 * every instance holds all four views.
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

public final class ItemDealDocumentListitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView documentInfoText;

  @NonNull
  public final TextView documentNameText;

  @NonNull
  public final TextView newFlag;

  private ItemDealDocumentListitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevron, @NonNull TextView documentInfoText,
      @NonNull TextView documentNameText, @NonNull TextView newFlag) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.documentInfoText = documentInfoText;
    this.documentNameText = documentNameText;
    this.newFlag = newFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealDocumentListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealDocumentListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, which bind needs.
    // Attaching happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_deal_document_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealDocumentListitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with chevron present and documentInfoText absent, id holds R.id.documentInfoText at
    // the break. The exception names that view, and the last two ids are never searched.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.documentInfoText;
      TextView documentInfoText = ViewBindings.findChildViewById(rootView, id);
      if (documentInfoText == null) {
        break missingId;
      }

      id = R.id.documentNameText;
      TextView documentNameText = ViewBindings.findChildViewById(rootView, id);
      if (documentNameText == null) {
        break missingId;
      }

      id = R.id.newFlag;
      TextView newFlag = ViewBindings.findChildViewById(rootView, id);
      if (newFlag == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new ItemDealDocumentListitemBinding((ConstraintLayout) rootView, chevron,
          documentInfoText, documentNameText, newFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
