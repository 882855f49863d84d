/*
 * Binds the fragment_copview_preview_debug layout to typed fields: a SearchListCopView and four
 * TextViews under a LinearLayout root. Both inflate overloads end in bind. bind looks the children
 * up by id in a fixed order and either builds the binding through the private constructor or
 * throws for the first id it cannot find. Callers then read the views from the public fields and
 * attach the view getRoot returns.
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
import com.garraro.android.core.cop.SearchListCopView;

public final class FragmentCopviewPreviewDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchListCopView copView;

  @NonNull
  public final TextView nothingToShowCopDebugWidget;

  @NonNull
  public final TextView widgetDetails;

  @NonNull
  public final TextView widgetDetailsLabel;

  @NonNull
  public final TextView widgetPreviewLabel;

  /**
   * Private, so instances come only from bind, once every lookup has returned non-null; each field
   * is set once here and never changes.
   */
  private FragmentCopviewPreviewDebugBinding(@NonNull LinearLayout rootView,
      @NonNull SearchListCopView copView, @NonNull TextView nothingToShowCopDebugWidget,
      @NonNull TextView widgetDetails, @NonNull TextView widgetDetailsLabel,
      @NonNull TextView widgetPreviewLabel) {
    this.rootView = rootView;
    this.copView = copView;
    this.nothingToShowCopDebugWidget = nothingToShowCopDebugWidget;
    this.widgetDetails = widgetDetails;
    this.widgetDetailsLabel = widgetDetailsLabel;
    this.widgetPreviewLabel = widgetPreviewLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCopviewPreviewDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCopviewPreviewDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can apply the root's XML layout params. attachToRoot
    // stays false so that inflate returns the inflated root rather than the parent, and the adding
    // is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_copview_preview_debug, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException; with
    // false a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCopviewPreviewDebugBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found; if copView is missing, id stays R.id.copView and that name is reported.
      id = R.id.copView;
      SearchListCopView copView = ViewBindings.findChildViewById(rootView, id);
      if (copView == null) {
        break missingId;
      }

      id = R.id.nothingToShowCopDebugWidget;
      TextView nothingToShowCopDebugWidget = ViewBindings.findChildViewById(rootView, id);
      if (nothingToShowCopDebugWidget == null) {
        break missingId;
      }

      id = R.id.widgetDetails;
      TextView widgetDetails = ViewBindings.findChildViewById(rootView, id);
      if (widgetDetails == null) {
        break missingId;
      }

      id = R.id.widgetDetailsLabel;
      TextView widgetDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetDetailsLabel == null) {
        break missingId;
      }

      id = R.id.widgetPreviewLabel;
      TextView widgetPreviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetPreviewLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException.
      return new FragmentCopviewPreviewDebugBinding((LinearLayout) rootView, copView,
          nothingToShowCopDebugWidget, widgetDetails, widgetDetailsLabel, widgetPreviewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
