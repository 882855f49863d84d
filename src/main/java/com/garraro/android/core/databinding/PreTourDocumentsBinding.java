/*
 * Binds the pre-tour documents screen, a FrameLayout root holding a single ComposeView. inflate
 * builds the layout without attaching it, adds it to a parent if asked, and calls bind. bind finds
 * the ComposeView or throws a NullPointerException naming its ID.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class PreTourDocumentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Host for Compose content, which callers supply through the ComposeView API after binding.
   */
  @NonNull
  public final ComposeView preTourDocumentsCompose;

  private PreTourDocumentsBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView preTourDocumentsCompose) {
    this.rootView = rootView;
    this.preTourDocumentsCompose = preTourDocumentsCompose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreTourDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreTourDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, and a non-null parent only lends layout
    // params. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.pre_tour_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreTourDocumentsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pre_tour_documents_compose;
      ComposeView preTourDocumentsCompose = ViewBindings.findChildViewById(rootView, id);
      if (preTourDocumentsCompose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new PreTourDocumentsBinding((FrameLayout) rootView, preTourDocumentsCompose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
