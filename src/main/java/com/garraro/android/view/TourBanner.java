/*
 * An alert-style banner with a title, a message and an action text, each hidden when its text is
 * null or empty. The Hilt-generated base class supplies webviewHelper. The action's click handler
 * uses it to open the action URL in a web view, together with an analytics label. The constructor
 * binds the views through setupView, so the setters can be called at any time afterwards.
 */
package com.garraro.android.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garraro.android.R;
import com.garraro.android.util.WebviewHelper;

import javax.inject.Inject;

public class TourBanner extends Hilt_TourBanner {

    private TextView titleTextView;
    private TextView messageTextView;
    private TextView actionTextView;

    @Inject
    WebviewHelper webviewHelper;

    public TourBanner(Context context) {
        super(context);
        setupView();
    }

    protected void setupView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.alert_banner, this, true);

        titleTextView = findViewById(R.id.alert_title);
        messageTextView = findViewById(R.id.alert_message);
        actionTextView = findViewById(R.id.alert_action);
    }

    public void setBannerText(String title, String message) {
        // Title and message are handled separately, so either can show alone. Each call re-shows a
        // view that an earlier empty value hid.
        if (title == null || title.isEmpty()) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        }

        if (message == null || message.isEmpty()) {
            messageTextView.setVisibility(View.GONE);
        } else {
            messageTextView.setVisibility(View.VISIBLE);
            messageTextView.setText(message);
        }
    }

    public void setBannerPadding() {
        // Uses a spacing dimension from the image picker library's resources for the left, right
        // and bottom padding. Top padding is zero.
        int padding = getResources().getDimensionPixelOffset(com.esafirm.imagepicker.R.dimen.ef_spacing_double);
        setPadding(padding, 0, padding, padding);
    }

    public void setBannerAction(String actionText, String actionUrl, String analyticsLabel) {
        if (actionText == null || actionText.isEmpty()) {
            actionTextView.setVisibility(View.GONE);
        } else {
            actionTextView.setVisibility(View.VISIBLE);
            actionTextView.setText(actionText);
            // With no URL the action text shows and any listener from an earlier call is
            // cleared. webviewHelper is read at click time.
            if (actionUrl != null && !actionUrl.isEmpty()) {
                actionTextView.setOnClickListener(v -> {
                    webviewHelper.openRedfinUrlInWebView(getContext(), actionUrl, analyticsLabel);
                });
            } else {
                actionTextView.setOnClickListener(null);
            }
        }
    }
}
