/*
 * Binds the selector_item_text layout, whose root is itself the only bound view, a TextView, so
 * there are no child lookups and no missing-id error path.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class SelectorItemTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private SelectorItemTextBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectorItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectorItemTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only supplies layout params here; the view joins it through addView
        // when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.selector_item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for a null root and then casts, so a root that is not a TextView
     * fails with ClassCastException.
     */
    @NonNull
    public static SelectorItemTextBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SelectorItemTextBinding((TextView) rootView);
    }
}
