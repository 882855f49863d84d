/*
 * Wraps the deal documents header layout, a ConstraintLayout holding two text views, newCountText
 * and text. inflate builds the header and delegates to bind. bind finds both children by id,
 * newCountText first, and throws naming the first one missing, so an instance never holds a null
 * view.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ItemDealDocumentsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newCountText;

  @NonNull
  public final TextView text;

  private ItemDealDocumentsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newCountText, @NonNull TextView text) {
    this.rootView = rootView;
    this.newCountText = newCountText;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealDocumentsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealDocumentsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the header root. Attachment to parent, which must
    // then be non-null, is done separately.
    View root = inflater.inflate(R.layout.item_deal_documents_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealDocumentsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if both ids are absent, the break happens at newCountText, so only its name appears
    // in the message.
    missingId: {
      id = R.id.newCountText;
      TextView newCountText = ViewBindings.findChildViewById(rootView, id);
      if (newCountText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemDealDocumentsHeaderBinding((ConstraintLayout) rootView, newCountText, text);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id has no entry in
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
