/*
 * Binds the text_with_check_view layout, a ConstraintLayout root, to typed fields for an image
 * button and a text view. The inflate overloads inflate detached, attach by hand if asked, and
 * then call bind. bind looks up both children by id and throws a NullPointerException naming the
 * first one absent, so a returned binding always holds both views.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class TextWithCheckViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton checkedTextViewCheck;

  @NonNull
  public final AppCompatTextView checkedTextViewText;

  private TextWithCheckViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton checkedTextViewCheck,
      @NonNull AppCompatTextView checkedTextViewText) {
    this.rootView = rootView;
    this.checkedTextViewCheck = checkedTextViewCheck;
    this.checkedTextViewText = checkedTextViewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextWithCheckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextWithCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than here. When it is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.text_with_check_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextWithCheckViewBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup that failed when control breaks out of this block.
    missingId: {
      id = R.id.checked_text_view_check;
      // The found view must be an AppCompatImageButton. A plain ImageButton with this id would
      // fail with a ClassCastException at this assignment.
      AppCompatImageButton checkedTextViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextViewCheck == null) {
        break missingId;
      }

      id = R.id.checked_text_view_text;
      AppCompatTextView checkedTextViewText = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextViewText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though both
      // children were found.
      return new TextWithCheckViewBinding((ConstraintLayout) rootView, checkedTextViewCheck,
          checkedTextViewText);
    }
    // For example, if the text view is absent, the message ends in ":id/checked_text_view_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
