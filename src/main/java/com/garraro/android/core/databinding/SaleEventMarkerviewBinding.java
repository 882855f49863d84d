/*
 * Binds the sale_event_markerview layout, whose RelativeLayout root holds one required TextView,
 * tvContent. bind first takes saleEventMarkerView from the root, then finds tvContent by ID, so
 * saleEventMarkerView and getRoot are the same view. If tvContent is absent, a
 * NullPointerException names its resource.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SaleEventMarkerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout saleEventMarkerView;

  @NonNull
  public final TextView tvContent;

  private SaleEventMarkerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout saleEventMarkerView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.saleEventMarkerView = saleEventMarkerView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleEventMarkerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleEventMarkerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the RelativeLayout root. With attachToParent true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.sale_event_markerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleEventMarkerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any ID is set, so a root of the wrong type throws ClassCastException
      // before the child is checked.
      RelativeLayout saleEventMarkerView = (RelativeLayout) rootView;

      // This is the only lookup in bind, so on the error path id always holds this value.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new SaleEventMarkerviewBinding((RelativeLayout) rootView, saleEventMarkerView,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
