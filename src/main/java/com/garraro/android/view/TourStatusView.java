/*
 * Renders one row of a tour timeline: a status icon, a title, two optional info lines and an
 * optional link. setupStatusView sets the icon and title and then passes the optional texts to
 * setStatusInfoText and setLinkText. Each optional line is shown only for non-empty text and is
 * otherwise removed with GONE. The injected visibilityHelper is used only by the directions click
 * listener, and the two style methods switch the title between gray regular text and dark bold
 * text.
 */
package com.garraro.android.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garraro.android.R;
import com.garraro.android.model.agent.Agent;
import com.garraro.android.model.homes.CorgiHome;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.tours.MapHelper;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class TourStatusView extends Hilt_TourStatusView {

    @Inject VisibilityHelper visibilityHelper;

    private ImageView tourStatusIcon;
    private TextView tourStatusText;
    private TextView tourStatusInfoText;
    private TextView additionalStatusInfoText;
    private TextView tourStatusLinkText;
    private Agent agent;

    public TourStatusView(Context context) {
        super(context);
        setupView();
    }

    public TourStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public TourStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    protected void setupView() {
        LayoutInflater.from(getContext()).inflate(R.layout.tour_status_view, this, true);

        tourStatusIcon = findViewById(R.id.tour_status_icon);
        tourStatusText = findViewById(R.id.tour_status_text);
        tourStatusInfoText = findViewById(R.id.tour_status_info_text);
        additionalStatusInfoText = findViewById(R.id.additional_tour_status_info_text);
        tourStatusLinkText = findViewById(R.id.tour_status_link_text);
    }

    /**
     * The parameter order is info, link, additional info, while setStatusInfoText takes info and
     * then additional info, so keep the two orders apart when changing calls.
     */
    public void setupStatusView(Drawable statusIcon, String statusText, String statusInfoText, String statusLinkText, String additionalInfoText) {
        tourStatusText.setText(statusText);
        tourStatusIcon.setImageDrawable(statusIcon);
        tourStatusIcon.setBackgroundColor(getResources().getColor(R.color.white));
        setStatusInfoText(statusInfoText, additionalInfoText);
        setLinkText(statusLinkText);
    }

    public void setStatusInfoText(String statusInfoText, String additionalInfoText) {
        // Null and empty strings are treated the same way and hide the line, so a row set up again
        // without info text loses its previous text.
        if (statusInfoText != null && !statusInfoText.isEmpty()) {
            tourStatusInfoText.setVisibility(VISIBLE);
            tourStatusInfoText.setText(statusInfoText);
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

    public void setLinkText(String statusLinkText) {
        if (statusLinkText != null && !statusLinkText.isEmpty()) {
            tourStatusLinkText.setVisibility(VISIBLE);
            // LinkMovementMethod lets any link spans in the text respond to taps; the directions
            // action itself comes from setDirectionsOnClickListener.
            tourStatusLinkText.setMovementMethod(LinkMovementMethod.getInstance());
            tourStatusLinkText.setText(statusLinkText);
        } else {
            tourStatusLinkText.setVisibility(GONE);
        }
    }

    /**
     * The listener stays attached even if a later setup hides the link text, because nothing here
     * removes it.
     */
    public void setDirectionsOnClickListener(final CorgiHome corgiHome) {
        tourStatusLinkText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MapHelper.tryGetDrivingDirections(getContext(), visibilityHelper, corgiHome, null);
            }
        });
    }

    public void setStatusTextDisabledStyle() {
        tourStatusText.setTextColor(getResources().getColor(R.color.redfin_gray_medium));
        tourStatusText.setTypeface(Typeface.DEFAULT);
    }

    public void setStatusTextEnabledStyle() {
        tourStatusText.setTextColor(getResources().getColor(R.color.redfin_gray_dark));
        tourStatusText.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
