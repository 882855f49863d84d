/*
 * Binds a layout made of a single WebView. inflate builds it from
 * R.layout.shadowmap_webview_fragment, and bind casts that root, so getRoot() and shadowmapWebView
 * are the same object. With no children to look up there is no missing-id path. The only failures
 * are a null root and a root that is not a WebView.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class ShadowmapWebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView shadowmapWebView;

  private ShadowmapWebviewFragmentBinding(@NonNull WebView rootView,
      @NonNull WebView shadowmapWebView) {
    this.rootView = rootView;
    this.shadowmapWebView = shadowmapWebView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShadowmapWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShadowmapWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shadowmap_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShadowmapWebviewFragmentBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null, and the binding would hold null fields
    // despite their @NonNull marks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView shadowmapWebView = (WebView) rootView;

    return new ShadowmapWebviewFragmentBinding((WebView) rootView, shadowmapWebView);
  }
}
