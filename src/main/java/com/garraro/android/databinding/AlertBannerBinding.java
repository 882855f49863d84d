/*
 * Binds the alert_banner layout: a LinearLayout root holding title, message and action TextViews.
 * Both inflate overloads end in bind, which checks the three text views in a fixed order and
 * throws, naming the first one missing. The root is exposed twice, through getRoot and as
 * alertBannerLayout, and both refer to one object.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class AlertBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView alertAction;

    /**
     * Refers to the root view itself, so it is always the same object as getRoot().
     */
    @NonNull
    public final LinearLayout alertBannerLayout;

    @NonNull
    public final TextView alertMessage;

    @NonNull
    public final TextView alertTitle;

    /**
     * Private, so every instance has all three text views present.
     */
    private AlertBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView alertAction,
                               @NonNull LinearLayout alertBannerLayout,
                               @NonNull TextView alertMessage, @NonNull TextView alertTitle) {
        this.rootView = rootView;
        this.alertAction = alertAction;
        this.alertBannerLayout = alertBannerLayout;
        this.alertMessage = alertMessage;
        this.alertTitle = alertTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertBannerBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the root is added to parent only when
        // attachToParent is true, and a null parent then throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.alert_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertBannerBinding bind(@NonNull View rootView) {
        // Any missing required view is reported by the ID held in "id" when leaving the block.
        int id;
        missingId: {
            // The action view is checked first, so it is the ID reported when it and any later
            // view are both missing.
            id = R.id.alert_action;
            TextView alertAction = ViewBindings.findChildViewById(rootView, id);
            if (alertAction == null) {
                break missingId;
            }

            // No lookup is made here, so this step never takes the missing-view path. A root that
            // is not a LinearLayout throws ClassCastException here, after alert_action has already
            // been found.
            LinearLayout alertBannerLayout = (LinearLayout) rootView;

            id = R.id.alert_message;
            TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
            if (alertMessage == null) {
                break missingId;
            }

            id = R.id.alert_title;
            TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
            if (alertTitle == null) {
                break missingId;
            }

            return new AlertBannerBinding((LinearLayout) rootView, alertAction, alertBannerLayout,
                    alertMessage, alertTitle);
        }
        // For example, a missing alert_message gives "Missing required view with ID:
        // com.garraro.android:id/alert_message".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
