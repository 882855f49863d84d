/*
 * Inflates one tour-insight note row and fills it from a TourInsightDisplay. The constructor
 * inflates the layout, caches its four child views, styles the text and reads the highlight
 * colour. bind can then be called again and again on the same row, reusing those views. It loads
 * the agent photo, builds a coloured agent label, formats how long ago the insight was modified,
 * and sets the trimmed note. The age and the note both pass through
 * addAgentAccessibleFormattingIfNeeded, so agent-accessible insights appear wholly in the
 * highlight colour.
 */
package com.garraro.android.view.ListViewHolders;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garraro.android.R;
import com.garraro.android.model.DisplayLevel;
import com.garraro.android.model.agent.AgentInfoDisplay;
import com.garraro.android.model.homes.tourInsights.TourInsightDisplay;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.ldp.TextStyleKt;
import com.garraro.android.util.time.DurationUtil;

public class TourInsightMessageViewHolder {

    Context context;
    View baseLayout;

    ImageView tourInsightsAgentPhotoImageView;
    TextView tourInsightsAgentName;
    TextView tourInsightsAgentViewedTime;
    TextView tourInsightsNoteText;

    /**
     * Colour for every highlight span built in this class; it keeps the value assigned last in the
     * constructor.
     */
    int redbrandRedColor;

    public TourInsightMessageViewHolder(Context context, ViewGroup root, Bouncer bouncer) {
        this.redbrandRedColor = context.getResources().getColor(R.color.redbrand_red);
        // Inflated with attachToRoot false, so root only supplies layout parameters and the caller
        // decides where the returned view is added.
        this.baseLayout = LayoutInflater.from(context).inflate(R.layout.tour_insight_note, root, false);
        this.tourInsightsAgentPhotoImageView = baseLayout.findViewById(R.id.tour_insights_agent_image);
        this.tourInsightsAgentName = baseLayout.findViewById(R.id.tour_insights_agent_name);
        this.tourInsightsAgentViewedTime = baseLayout.findViewById(R.id.tour_insights_agent_viewed_time);
        this.tourInsightsNoteText = baseLayout.findViewById(R.id.tour_insights_note);

        TextStyleKt.styleBody(this.tourInsightsNoteText);
        TextStyleKt.styleBody(this.tourInsightsAgentName);
        TextStyleKt.styleBodySmall(this.tourInsightsAgentViewedTime, R.color.redesign_secondary);

        // This assignment replaces the colour read first, so all spans here use this resource's
        // colour.
        this.redbrandRedColor = context.getColor(R.color.redesign_sunset_700);
        this.context = context;
    }

    public View bind(TourInsightDisplay tourInsightDisplay) {
        AgentInfoDisplay agent = tourInsightDisplay.getAgentInfo();
        // Without an agent or a note the view is hidden but still returned. A later complete bind
        // makes it visible again.
        if (agent == null || tourInsightDisplay.getNote() == null) {
            baseLayout.setVisibility(View.GONE);
            return baseLayout;
        }
        baseLayout.setVisibility(View.VISIBLE);

        // Set up the agent image thumbnail
        if (!StringUtil.isNullOrEmpty(agent.getAgentPhotoUrl())) {
            // A null or empty URL goes to the else branch, which loads a local drawable, so the
            // row does not keep showing an image from an earlier bind.
            Glide.with(tourInsightsAgentPhotoImageView.getContext())
                    .load(agent.getAgentPhotoUrl())
                    .apply(RequestOptions.circleCropTransform())
                    .into(tourInsightsAgentPhotoImageView);
        } else {
            Glide.with(tourInsightsAgentPhotoImageView.getContext())
                    .load(R.drawable.home_card_bg_repeat)
                    .apply(RequestOptions.circleCropTransform())
                    .into(tourInsightsAgentPhotoImageView);
        }

        SpannableStringBuilder spannableStringBuilder;
        if (agent.isPartnerAgent()) {
            spannableStringBuilder = new SpannableStringBuilder(context.getString(R.string.tour_insight_redfin_partner_agent));
        } else {
            spannableStringBuilder = new SpannableStringBuilder(context.getString(R.string.tour_insight_redfin_agent));
        }
        // INCLUSIVE_EXCLUSIVE means text appended at the span's end is not covered, so after the
        // next line only the label is coloured, not the space or the agent name.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(this.redbrandRedColor), 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(" ").append(agent.getAgentName());
        tourInsightsAgentName.setText(spannableStringBuilder);

        if (tourInsightDisplay.getLastModified() != null) {
            // The age is the current time minus the modification time in milliseconds; for
            // example, a note modified two hours ago gives 7,200,000 ms, which DurationUtil
            // formats and the string resource wraps.
            String prefixString = context.getResources().getString(
                    R.string.ldp_insight_modified_time,
                    DurationUtil.formatDurationString(System.currentTimeMillis() - tourInsightDisplay.getLastModified().getTime(), false, context));

            tourInsightsAgentViewedTime.setText(addAgentAccessibleFormattingIfNeeded(prefixString, tourInsightDisplay.getDisplayLevel()));
        } else {
            // Cleared explicitly so a reused row does not keep the time from an earlier bind.
            tourInsightsAgentViewedTime.setText("");
        }

        // getNote() is non-null here because of the early return; trimming drops leading and
        // trailing whitespace before display.
        String note = tourInsightDisplay.getNote().trim();
        tourInsightsNoteText.setText(addAgentAccessibleFormattingIfNeeded(note, tourInsightDisplay.getDisplayLevel()));

        return baseLayout;
    }

    /**
     * Returns the text unchanged unless displayLevel is AGENT_ACCESSIBLE. In that case it returns
     * a copy carrying one highlight-colour span. displayLevel must not be null, since equals is
     * called on it.
     */
    CharSequence addAgentAccessibleFormattingIfNeeded(CharSequence charSequence, DisplayLevel displayLevel) {
        if (displayLevel.equals(DisplayLevel.AGENT_ACCESSIBLE)) {
            SpannableString spannableString = new SpannableString(charSequence);
            // The span runs from 0 to length, covering every character of the returned text.
            spannableString.setSpan(new ForegroundColorSpan(redbrandRedColor), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            return spannableString;
        } else {
            return charSequence;
        }
    }
}
