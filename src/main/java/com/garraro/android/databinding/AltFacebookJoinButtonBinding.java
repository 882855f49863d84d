/*
 * Binds the alt_facebook_join_button layout, whose only bound view is its ConstraintLayout root,
 * exposed both through getRoot and as altFacebookJoinButton. inflate funnels into bind, which
 * looks up no children and only checks and casts the root.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.R;

public final class AltFacebookJoinButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root view itself, so it is always the same object as getRoot().
     */
    @NonNull
    public final ConstraintLayout altFacebookJoinButton;

    private AltFacebookJoinButtonBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout altFacebookJoinButton) {
        this.rootView = rootView;
        this.altFacebookJoinButton = altFacebookJoinButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AltFacebookJoinButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AltFacebookJoinButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root to parent only when attachToParent is true;
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.alt_facebook_join_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AltFacebookJoinButtonBinding bind(@NonNull View rootView) {
        // No child lookup would dereference rootView, and casting null succeeds in Java. Without
        // this check a null root would produce a binding that holds null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout throws ClassCastException here.
        ConstraintLayout altFacebookJoinButton = (ConstraintLayout) rootView;
        return new AltFacebookJoinButtonBinding((ConstraintLayout) rootView, altFacebookJoinButton);
    }
}
