/*
 * Binds the hothomes_view layout: a RelativeLayout root containing a ProgressBar and a WebView.
 * bind finds the two children by ID. The hothomesView field is not looked up but is set to the
 * root itself, so it and getRoot return the same object. A missing child aborts binding with an
 * exception.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class HothomesViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar hothomesLoadingProgress;

  /**
   * Same object as rootView. It is filled by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout hothomesView;

  @NonNull
  public final WebView hothomesWebview;

  private HothomesViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar hothomesLoadingProgress, @NonNull RelativeLayout hothomesView,
      @NonNull WebView hothomesWebview) {
    this.rootView = rootView;
    this.hothomesLoadingProgress = hothomesLoadingProgress;
    this.hothomesView = hothomesView;
    this.hothomesWebview = hothomesWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HothomesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HothomesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. The attach happens through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hothomes_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HothomesViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hothomes_loading_progress;
      ProgressBar hothomesLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (hothomesLoadingProgress == null) {
        break missingId;
      }

      // No id assignment happens here: the root is reused directly, so it can never be reported as
      // missing. A root of the wrong type fails with ClassCastException instead.
      RelativeLayout hothomesView = (RelativeLayout) rootView;

      id = R.id.hothomes_webview;
      WebView hothomesWebview = ViewBindings.findChildViewById(rootView, id);
      if (hothomesWebview == null) {
        break missingId;
      }

      return new HothomesViewBinding((RelativeLayout) rootView, hothomesLoadingProgress,
          hothomesView, hothomesWebview);
    }
    // Reports whichever of the two child IDs was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
