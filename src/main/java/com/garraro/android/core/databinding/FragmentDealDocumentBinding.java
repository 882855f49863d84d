/*
 * Binds the fragment_deal_document layout under a FrameLayout root: an ImageButton, a
 * ZoomableImageView, a ZoomRecyclerView, a TextView and a LinearLayout panel. inflate creates the
 * view tree and hands it to bind. bind resolves all five children by id and constructs the binding
 * only when every one is present. The fields are final and set once, so a binding stays tied to
 * one inflated tree.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.ZoomRecyclerView;
import com.garraro.android.core.view.ZoomableImageView;

public final class FragmentDealDocumentBinding implements ViewBinding {
  /**
   * The same object bind was given, cast to FrameLayout; getRoot returns it for a host to attach
   * or use as its content view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton downloadButton;

  @NonNull
  public final ZoomableImageView imageView;

  @NonNull
  public final ZoomRecyclerView pdfRecyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout unsupportedDocumentPanel;

  private FragmentDealDocumentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton downloadButton, @NonNull ZoomableImageView imageView,
      @NonNull ZoomRecyclerView pdfRecyclerView, @NonNull TextView textView,
      @NonNull LinearLayout unsupportedDocumentPanel) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.imageView = imageView;
    this.pdfRecyclerView = pdfRecyclerView;
    this.textView = textView;
    this.unsupportedDocumentPanel = unsupportedDocumentPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deal_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the return inside
    // it means all five views were found.
    missingId: {
      id = R.id.downloadButton;
      ImageButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      // findChildViewById returns its result typed by the receiving variable, so a view with this
      // id but of another class throws ClassCastException here rather than yielding null.
      ZoomableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pdfRecyclerView;
      ZoomRecyclerView pdfRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pdfRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.unsupportedDocumentPanel;
      LinearLayout unsupportedDocumentPanel = ViewBindings.findChildViewById(rootView, id);
      if (unsupportedDocumentPanel == null) {
        break missingId;
      }

      return new FragmentDealDocumentBinding((FrameLayout) rootView, downloadButton, imageView,
          pdfRecyclerView, textView, unsupportedDocumentPanel);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
