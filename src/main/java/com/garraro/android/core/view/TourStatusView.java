/*
 * Displays one timeline row: an icon, a title in bold or grey, an optional info line, an optional
 * additional line and an optional link. setupStatusView fills all parts in one call and hides each
 * optional text view whose string is null or empty. The style methods and the directions listener
 * then adjust the row. Tapping the link asks MapHelper for driving directions to a home, using the
 * VisibilityHelper that Hilt injects into this view.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garraro.android.core.R;
import com.garraro.android.core.model.agent.Agent;
import com.garraro.android.core.model.homes.CorgiHome;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.tours.MapHelper;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TourStatusView extends Hilt_TourStatusView {

    private ImageView tourStatusIcon;
    private TextView tourStatusText, tourStatusLinkText, tourStatusInfoText, additionalStatusInfoText;
    private Agent agent;

    /**
     * Hilt fills this through TourStatusView_MembersInjector.injectMembers. It is read only when
     * the directions link is tapped.
     */
    @Inject
    VisibilityHelper visibilityHelper;

    public TourStatusView(final Context context) {
        super(context);
        setupView();
    }

    public TourStatusView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public TourStatusView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setupView();
    }

    /**
     * Binds the child views once. Every setter below assumes this has already run.
     */
    protected void setupView() {
        LayoutInflater.from(getContext()).inflate(R.layout.tour_status_view, this, true);
        tourStatusIcon = findViewById(R.id.tour_status_icon);
        tourStatusText = findViewById(R.id.tour_status_text);
        tourStatusInfoText = findViewById(R.id.tour_status_info_text);
        additionalStatusInfoText = findViewById(R.id.additional_tour_status_info_text);
        tourStatusLinkText = findViewById(R.id.tour_status_link_text);
    }

    public void setupStatusView(final Drawable icon, final String statusText,
                                final String statusInfoText, final String linkText, final String additionalInfoText) {
        tourStatusText.setText(statusText);
        tourStatusIcon.setImageDrawable(icon);
        // Puts a white backing behind every icon, whichever drawable is passed.
        tourStatusIcon.setBackgroundColor(getResources().getColor(R.color.white));
        setStatusInfoText(statusInfoText, additionalInfoText);
        setLinkText(linkText);
    }

    public void setStatusInfoText(final String infoText, final String additionalInfoText) {
        // Null and empty are treated alike. GONE, unlike INVISIBLE, also gives up the line's space
        // in the row.
        if (infoText != null && !infoText.isEmpty()) {
            tourStatusInfoText.setVisibility(VISIBLE);
            tourStatusInfoText.setText(infoText);
        } else {
            tourStatusInfoText.setVisibility(GONE);
        }

        if (additionalInfoText != null && !additionalInfoText.isEmpty()) {
            additionalStatusInfoText.setVisibility(VISIBLE);
            additionalStatusInfoText.setText(additionalInfoText);
        } else {
            additionalStatusInfoText.setVisibility(GONE);
        }
    }

    public void setLinkText(final String string) {
        if (string != null && !string.isEmpty()) {
            tourStatusLinkText.setVisibility(VISIBLE);
            // Lets link spans inside the text react to touches. The directions tap is handled
            // separately by setDirectionsOnClickListener.
            tourStatusLinkText.setMovementMethod(LinkMovementMethod.getInstance());
            tourStatusLinkText.setText(string);
        } else {
            tourStatusLinkText.setVisibility(GONE);
        }
    }

    public void setDirectionsOnClickListener(final CorgiHome home) {
        tourStatusLinkText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Uses the home captured when the listener was set, and the injected helper as it
                // is at tap time.
                MapHelper.tryGetDrivingDirections(getContext(), visibilityHelper, home, null);
            }
        });

    }

    /**
     * The grey regular title marks a stage that is not the current one.
     */
    public void setStatusTextDisabledStyle() {
        tourStatusText.setTextColor(getResources().getColor(R.color.redfin_gray_medium));
        tourStatusText.setTypeface(Typeface.DEFAULT);
    }

    /**
     * The dark bold title marks the current stage.
     */
    public void setStatusTextEnabledStyle() {
        tourStatusText.setTextColor(getResources().getColor(R.color.redfin_gray_dark));
        tourStatusText.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
