/*
 * Shows the agent for a tour: a round photo, a header and title that depend on the agent type, the
 * name, and a contact line. setAgent must be called before setupAgentRow, because every step of
 * the row reads the agent field. Each constructor binds the views once through setupView. Taps on
 * the name (REDFIN agents only) and on the contact line post events through the event bus carrying
 * the agent and an anchor view. The clickable spans only color the text.
 */
package com.garraro.android.view;

import android.content.Context;
import android.net.Uri;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garraro.android.R;
import com.garraro.android.model.agent.Agent;
import com.garraro.android.model.agent.AgentType;
import com.garraro.android.model.events.RedfinAgentProfileClickEvent;
import com.garraro.android.model.events.TourAgentContactClickEvent;
import com.garraro.android.util.EventBusUtil;

public class TourAgentDetailsView extends LinearLayout {

    private ImageView agentPhotoView;
    private TextView agentHeaderView;
    private TextView agentNameView;
    private View popupAnchorAgentProfileView;
    private TextView agentTitleView;
    private TextView contactAgentView;
    private View popupAnchorContactAgentView;
    /**
     * Set by setAgent and null until then. setupAgentRow dereferences it without a check.
     */
    private Agent agent;

    public TourAgentDetailsView(Context context) {
        super(context);
        setupView();
    }

    public TourAgentDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public TourAgentDetailsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupView();
    }

    protected void setupView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.tour_agent_details, this, true);

        agentPhotoView = findViewById(R.id.agent_photo);
        agentHeaderView = findViewById(R.id.agent_header);
        agentNameView = findViewById(R.id.tour_details_agent_name);
        popupAnchorAgentProfileView = findViewById(R.id.popup_anchor_agent_profile);
        agentTitleView = findViewById(R.id.agent_title);
        contactAgentView = findViewById(R.id.contact_agent);
        popupAnchorContactAgentView = findViewById(R.id.popup_anchor_contact_agent);
    }

    /**
     * Sets the photo first, then the header, title and name according to agent type, then the
     * contact line, which is built for both types. Calling it again after a new setAgent rebuilds
     * the row.
     */
    public void setupAgentRow() {
        setAgentPhotoView();
        if(isRedfinAgent()) {
            setupRedfinAgentNameHeaderAndTitle();
        } else {
            setupAssociateAgentNameHeaderAndTitle();
        }
        getClickableContactAgentName();
    }

    private void setAgentPhotoView() {
        // Prefers getPhotoUrl and falls back to getDisplayPhotoUrl. With neither set, photoUrl
        // stays null.
        Uri photoUrl = null;
        if (agent.getPhotoUrl() != null) {
            photoUrl = Uri.parse(agent.getPhotoUrl());
        } else if (agent.getDisplayPhotoUrl() != null) {
            photoUrl = Uri.parse(agent.getDisplayPhotoUrl());
        }

        Glide.with(this)
                .load(photoUrl)
                .apply(new RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.ghost_town_profile_photo))
                .into(agentPhotoView);
    }

    private void setupRedfinAgentNameHeaderAndTitle() {
        agentHeaderView.setText(R.string.your_agent);
        agentTitleView.setText(R.string.tour_insight_redfin_agent);
        getClickableAgentName();
    }

    /**
     * Associate agents get the name as plain text with no click listener set here, unlike the
     * REDFIN branch.
     */
    private void setupAssociateAgentNameHeaderAndTitle() {
        agentHeaderView.setText(R.string.tour_guide);
        agentTitleView.setText(R.string.associate_agent_title);
        agentNameView.setText(agent.getFullName());
    }

    private boolean isRedfinAgent() {
        // Calling equals on the constant makes a null agent type count as non-REDFIN instead of
        // throwing.
        return AgentType.REDFIN.equals(agent.getAgentType());
    }

    private void getClickableAgentName() {
        SpannableString agentName = new SpannableString(agent.getFullName());
        ClickableSpan span = getClickableSpan();
        // The span runs from 0 to the full length, so the whole name takes the link color.
        agentName.setSpan(span, 0, agentName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        agentNameView.setText(agentName);
        // The view's own click listener, not the span, posts the profile event, passing the agent
        // together with the profile anchor view.
        agentNameView.setOnClickListener(v -> {
                    RedfinAgentProfileClickEvent event = new RedfinAgentProfileClickEvent(agent, popupAnchorAgentProfileView);
                    EventBusUtil.postEvent(event);
                }
        );
    }

    private void getClickableContactAgentName() {
        String contactAgentStringLabel = getResources().getString(R.string.contact_your_agent_label);
        String contactAgentText;
        // Example: with first name Sam the text is the label, a space, then SAM. With no first
        // name, the fixed words YOUR AGENT are appended after the label and space.
        if (agent.getFirstName() != null) {
            contactAgentText = contactAgentStringLabel + " " + agent.getFirstName().toUpperCase();
        } else {
            contactAgentText = contactAgentStringLabel + " YOUR AGENT";
        }

        SpannableString contactAgentName = new SpannableString(contactAgentText);
        ClickableSpan span = getClickableSpan();
        contactAgentName.setSpan(span, 0, contactAgentName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        contactAgentView.setText(contactAgentName);
        contactAgentView.setOnClickListener(v -> {
                    TourAgentContactClickEvent event = new TourAgentContactClickEvent(agent, popupAnchorContactAgentView);
                    EventBusUtil.postEvent(event);
                }
        );
    }

    public ClickableSpan getClickableSpan() {
        return new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Colors the spanned text and removes the underline that a ClickableSpan draws by
                // default.
                ds.setColor(getResources().getColor(R.color.redfin_blue));
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View view) {
                // do nothing, this is handled by the view's onclick
            }
        };
    }

    /**
     * Only stores the agent. Call setupAgentRow afterwards to refresh what is shown.
     */
    public void setAgent(Agent agent) {
        this.agent = agent;
    }
}
