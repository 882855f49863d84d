/*
 * Inflates a banner layout into this view and fills its title, message and action text. Any piece
 * whose text is null or empty is hidden. The constructor inflates the layout and looks up the
 * three text views, so the setters work any time after construction. Tapping the action opens a
 * relative URL in a web view through the injected helper.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garraro.android.core.R;
import com.garraro.android.core.util.WebviewHelper;

import javax.inject.Inject;

public class TourBanner extends Hilt_TourBanner {
    private TextView titleTextView;
    private TextView messageTextView;
    private TextView actionTextView;

    /**
     * Set by member injection through the Hilt base class. Only the action click listener reads
     * it, and only when tapped.
     */
    @Inject
    WebviewHelper webviewHelper;

    public TourBanner(Context context) {
        super(context);
        setupView();
    }

    protected void setupView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing true attaches the inflated children directly to this view, so the findViewById
        // calls below search inside them.
        inflater.inflate(R.layout.alert_banner, this, true);

        titleTextView = findViewById(R.id.alert_title);
        messageTextView = findViewById(R.id.alert_message);
        actionTextView = findViewById(R.id.alert_action);
    }

    public void setBannerText(String title, String message) {
        if (title != null && !title.isEmpty()) {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        } else {
            titleTextView.setVisibility(View.GONE);
        }

        if (message != null && !message.isEmpty()) {
            messageTextView.setVisibility(View.VISIBLE);
            messageTextView.setText(message);
        } else {
            messageTextView.setVisibility(View.GONE);
        }
    }

    public void setBannerPadding() {
        // Left, right and bottom all get the image-picker library's double-spacing offset, and the
        // top stays 0.
        int padding = getResources().getDimensionPixelOffset(com.esafirm.imagepicker.R.dimen.ef_spacing_double);
        setPadding(padding, 0, padding, padding);
    }

    /**
     * Shows the action and, when relativeUrl is non-empty, wires a tap that opens it. An empty URL
     * clears an earlier listener, so a reused banner stops navigating. With no action text the
     * view is only hidden.
     */
    public void setBannerAction(String actionText, final String relativeUrl, final String webViewTitle) {
        if (actionText != null && !actionText.isEmpty()) {
            actionTextView.setVisibility(View.VISIBLE);
            actionTextView.setText(actionText);
            if (relativeUrl != null && !relativeUrl.isEmpty()) {
                // The lambda captures relativeUrl and webViewTitle, which is why they are final,
                // and reads getContext() at tap time.
                actionTextView.setOnClickListener(v -> webviewHelper.openRedfinUrlInWebView(getContext(), relativeUrl, webViewTitle));
            } else {
                actionTextView.setOnClickListener(null);
            }
        } else {
            actionTextView.setVisibility(View.GONE);
        }
    }
}
