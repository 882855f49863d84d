/*
 * Binds the agent_profile_webview layout: a ConstraintLayout root holding a WebView, a loading
 * ProgressBar, a footer FrameLayout and an included agent profile footer. The footer is exposed as
 * its own nested AgentProfileFooterBinding. bind resolves the include first and passes it to
 * AgentProfileFooterBinding.bind, so the footer's required children are checked before the
 * remaining views of this layout. Either the nested bind or the later lookups can throw, and in
 * both cases the message names the first ID missing.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class AgentProfileWebviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding rather than a View; its getRoot() returns the included footer's
     * LinearLayout.
     */
    @NonNull
    public final AgentProfileFooterBinding agentProfileFooterInclude;

    @NonNull
    public final FrameLayout footer;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final WebView webview;

    /**
     * Refers to the root view itself, so it is always the same object as getRoot().
     */
    @NonNull
    public final ConstraintLayout webviewContainer;

    private AgentProfileWebviewBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AgentProfileFooterBinding agentProfileFooterInclude,
                                       @NonNull FrameLayout footer,
                                       @NonNull ProgressBar loadingProgress,
                                       @NonNull WebView webview,
                                       @NonNull ConstraintLayout webviewContainer) {
        this.rootView = rootView;
        this.agentProfileFooterInclude = agentProfileFooterInclude;
        this.footer = footer;
        this.loadingProgress = loadingProgress;
        this.webview = webview;
        this.webviewContainer = webviewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgentProfileWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgentProfileWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is always false here, and attaching to parent happens only when requested;
        // a true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.agent_profile_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgentProfileWebviewBinding bind(@NonNull View rootView) {
        // Any missing required view is reported by the ID held in "id" when leaving the block.
        int id;
        missingId: {
            id = R.id.agent_profile_footer_include;
            // The include is found by the ID it carries in this layout and checked like any other
            // required child before it is bound.
            View agentProfileFooterInclude = ViewBindings.findChildViewById(rootView, id);
            if (agentProfileFooterInclude == null) {
                break missingId;
            }
            // A missing child inside the footer makes the nested bind throw its own
            // NullPointerException that names the inner ID. That exception leaves this method
            // directly, so footer, loading_progress and webview are never checked. An included
            // root that is not a LinearLayout throws ClassCastException inside the nested bind.
            AgentProfileFooterBinding binding_agentProfileFooterInclude = AgentProfileFooterBinding.bind(agentProfileFooterInclude);

            id = R.id.footer;
            FrameLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // No lookup is made here; the root doubles as the container, so this step cannot fail
            // once the earlier casts succeed.
            ConstraintLayout webviewContainer = (ConstraintLayout) rootView;

            return new AgentProfileWebviewBinding((ConstraintLayout) rootView,
                    binding_agentProfileFooterInclude, footer, loadingProgress, webview,
                    webviewContainer);
        }
        // For example, with the include present but no webview, the message reads "Missing
        // required view with ID: com.garraro.android:id/webview".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
