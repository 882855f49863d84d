/*
 * Binds the activity_webview layout, whose root is a FrameLayout, to four required child views: a
 * ComposeView, a second FrameLayout, a ProgressBar and a WebView. Both inflate overloads inflate
 * the layout and call bind, which can also take a root inflated elsewhere. bind resolves each id
 * in order and builds the holder only if every one is found, otherwise it throws naming the first
 * missing id.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * Root of this layout is a FrameLayout, unlike the ConstraintLayout roots of the other screens
   * here. bind's cast fails for any other type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView actionbarDividerComposeView;

  /**
   * Distinct from rootView: it is found by its own id under the root, not by casting the root.
   */
  @NonNull
  public final FrameLayout fullScreenContainer;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final WebView webView;

  private ActivityWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView actionbarDividerComposeView, @NonNull FrameLayout fullScreenContainer,
      @NonNull ProgressBar loadingIndicator, @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionbarDividerComposeView = actionbarDividerComposeView;
    this.fullScreenContainer = fullScreenContainer;
    this.loadingIndicator = loadingIndicator;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds to parent only when attachToParent is true. A null
   * parent in that case throws NullPointerException.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the most recent lookup, so a break names exactly the first absent
    // view. For example, a layout lacking loadingIndicator produces a message naming it, and
    // webView is never searched for.
    missingId: {
      id = R.id.actionbarDividerComposeView;
      ComposeView actionbarDividerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDividerComposeView == null) {
        break missingId;
      }

      id = R.id.fullScreenContainer;
      FrameLayout fullScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenContainer == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null.
      return new ActivityWebviewBinding((FrameLayout) rootView, actionbarDividerComposeView,
          fullScreenContainer, loadingIndicator, webView);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
