/*
 * Exposes the views of R.layout.aaq_confirmation: a LinearLayout root holding a title TextView and
 * a body TextView. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. Every instance therefore holds non-null views that are fixed at construction. A
 * tree lacking either id yields a NullPointerException naming that id instead of an instance.
 */
package com.garraro.feature.askaquestion.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.feature.askaquestion.ui.R;

/** Binds together the views described in aaq_confirmation.xml */
@SuppressWarnings("AnnotationPosition")
public final class AaqConfirmationBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView aaqConfirmationTitle;

  @NonNull public final TextView aaqRequestReceivedBody;

  private AaqConfirmationBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView aaqConfirmationTitle,
      @NonNull TextView aaqRequestReceivedBody) {
    this.rootView = rootView;
    this.aaqConfirmationTitle = aaqConfirmationTitle;
    this.aaqRequestReceivedBody = aaqRequestReceivedBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaqConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated tree detached until the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaqConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.aaq_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaqConfirmationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.aaq_confirmation_title;
      TextView aaqConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (aaqConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.aaq_request_received_body;
      TextView aaqRequestReceivedBody = ViewBindings.findChildViewById(rootView, id);
      if (aaqRequestReceivedBody == null) {
        break missingId;
      }

      return new AaqConfirmationBinding((LinearLayout) rootView, aaqConfirmationTitle,
          aaqRequestReceivedBody);
    }
    // id holds the last lookup tried. With the title present and the body absent it is
    // R.id.aaq_request_received_body, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
