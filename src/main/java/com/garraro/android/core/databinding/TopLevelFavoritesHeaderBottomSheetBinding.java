/*
 * Wraps the top_level_favorites_header_bottom_sheet layout, whose three entries are each an
 * included layout exposed as a TextWithCheckViewBinding. bind finds each included root by id and
 * hands it to TextWithCheckViewBinding.bind, so the fields hold nested bindings instead of raw
 * views. The lookups go in the order cobuyer, comments, my favorites, and the first missing id
 * ends binding with a NullPointerException that names it. The root must be a LinearLayout.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class TopLevelFavoritesHeaderBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view with id top_level_faves_cobuyer; its own child views are reached
   * through this object.
   */
  @NonNull
  public final TextWithCheckViewBinding topLevelFavesCobuyer;

  @NonNull
  public final TextWithCheckViewBinding topLevelFavesComments;

  @NonNull
  public final TextWithCheckViewBinding topLevelFavesMyFavorites;

  private TopLevelFavoritesHeaderBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextWithCheckViewBinding topLevelFavesCobuyer,
      @NonNull TextWithCheckViewBinding topLevelFavesComments,
      @NonNull TextWithCheckViewBinding topLevelFavesMyFavorites) {
    this.rootView = rootView;
    this.topLevelFavesCobuyer = topLevelFavesCobuyer;
    this.topLevelFavesComments = topLevelFavesComments;
    this.topLevelFavesMyFavorites = topLevelFavesMyFavorites;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopLevelFavoritesHeaderBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopLevelFavoritesHeaderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.top_level_favorites_header_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopLevelFavoritesHeaderBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.top_level_faves_cobuyer;
      View topLevelFavesCobuyer = ViewBindings.findChildViewById(rootView, id);
      if (topLevelFavesCobuyer == null) {
        break missingId;
      }
      // Each included root becomes its nested binding as soon as it is found, before the next id
      // is looked up.
      TextWithCheckViewBinding binding_topLevelFavesCobuyer = TextWithCheckViewBinding.bind(topLevelFavesCobuyer);

      id = R.id.top_level_faves_comments;
      View topLevelFavesComments = ViewBindings.findChildViewById(rootView, id);
      if (topLevelFavesComments == null) {
        break missingId;
      }
      TextWithCheckViewBinding binding_topLevelFavesComments = TextWithCheckViewBinding.bind(topLevelFavesComments);

      id = R.id.top_level_faves_my_favorites;
      View topLevelFavesMyFavorites = ViewBindings.findChildViewById(rootView, id);
      if (topLevelFavesMyFavorites == null) {
        break missingId;
      }
      TextWithCheckViewBinding binding_topLevelFavesMyFavorites = TextWithCheckViewBinding.bind(topLevelFavesMyFavorites);

      // Throws ClassCastException if the root is not a LinearLayout; the nested bindings are
      // passed in the constructor's cobuyer, comments, my favorites order.
      return new TopLevelFavoritesHeaderBottomSheetBinding((LinearLayout) rootView,
          binding_topLevelFavesCobuyer, binding_topLevelFavesComments,
          binding_topLevelFavesMyFavorites);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
