/*
 * Binds the two required children of the selector_item_text_image layout, a FrameLayout and a
 * TextView, beneath a ConstraintLayout root. inflate creates the tree and forwards it to bind,
 * which looks up each child by id and throws NullPointerException naming the first one missing.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SelectorItemTextImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout selectorFrameLayout;

    @NonNull
    public final TextView selectorTextView;

    private SelectorItemTextImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout selectorFrameLayout, @NonNull TextView selectorTextView) {
        this.rootView = rootView;
        this.selectorFrameLayout = selectorFrameLayout;
        this.selectorTextView = selectorTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectorItemTextImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectorItemTextImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root itself; the view is attached with addView
        // only when requested, and then parent must not be null.
        View root = inflater.inflate(R.layout.selector_item_text_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectorItemTextImageBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still holding that child's id, so a missing
        // selector_textView is reported by its own name even when the frame layout was found.
        missingId: {
            id = R.id.selector_frameLayout;
            FrameLayout selectorFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectorFrameLayout == null) {
                break missingId;
            }

            id = R.id.selector_textView;
            TextView selectorTextView = ViewBindings.findChildViewById(rootView, id);
            if (selectorTextView == null) {
                break missingId;
            }

            // The root cast comes after both lookups, so a root that is not a ConstraintLayout
            // fails with ClassCastException only once both children have been found.
            return new SelectorItemTextImageBinding((ConstraintLayout) rootView, selectorFrameLayout, selectorTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
