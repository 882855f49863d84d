/*
 * Row showing a tour agent's photo, header, name, title and a contact label. The constructors
 * inflate the layout and bind the views. Callers must then call setAgent before setupAgentRow,
 * which reads the agent throughout. Agents of type AgentType.REDFIN get a coloured name that posts
 * a RedfinAgentProfileClickEvent; other agents get plain name text. Every agent gets a contact
 * label that posts a TourAgentContactClickEvent. Both events go through EventBusUtil and carry the
 * agent plus the matching anchor view from the layout.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garraro.android.core.R;
import com.garraro.android.core.model.agent.Agent;
import com.garraro.android.core.model.agent.AgentType;
import com.garraro.android.core.model.events.RedfinAgentProfileClickEvent;
import com.garraro.android.core.model.events.TourAgentContactClickEvent;
import com.garraro.android.core.util.EventBusUtil;

public class TourAgentDetailsView extends LinearLayout {
    private ImageView agentPhotoView;
    private TextView agentHeaderView;
    private TextView agentNameView;
    private TextView agentTitleView;
    private TextView contactAgentView;
    private View popupAnchorAgentProfileView;
    private View popupAnchorContactAgentView;
    private Agent agent;

    public TourAgentDetailsView(Context context) {
        super(context);
        setupView();
    }

    public TourAgentDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public TourAgentDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    /**
     * Called from every constructor. A subclass override therefore runs before that subclass's own
     * field initializers, so it must not rely on them.
     */
    protected void setupView() {
        LayoutInflater.from(getContext()).inflate(R.layout.tour_agent_details, this, true);

        agentPhotoView = findViewById(R.id.agent_photo);
        agentHeaderView = findViewById(R.id.agent_header);
        agentNameView = findViewById(R.id.tour_details_agent_name);
        popupAnchorAgentProfileView = findViewById(R.id.popup_anchor_agent_profile);
        agentTitleView = findViewById(R.id.agent_title);
        contactAgentView = findViewById(R.id.contact_agent);
        popupAnchorContactAgentView = findViewById(R.id.popup_anchor_contact_agent);
    }

    /**
     * With no agent set, this throws on the first agent access. The header, title and name branch
     * on the agent type, but the contact label is built for both kinds.
     */
    public void setupAgentRow() {
        setAgentPhotoView();
        if (isRedfinAgent()) {
            setupRedfinAgentNameHeaderAndTitle();
        } else {
            setupAssociateAgentNameHeaderAndTitle();
        }

        getClickableContactAgentName();
    }

    private void setAgentPhotoView() {
        // getPhotoUrl wins over getDisplayPhotoUrl. If both are null, the Uri stays null when it
        // is handed to Glide.
        Uri agentPhotoUri = null;
        if (agent.getPhotoUrl() != null) {
            agentPhotoUri = Uri.parse(agent.getPhotoUrl());
        } else if (agent.getDisplayPhotoUrl() != null) {
            agentPhotoUri = Uri.parse(agent.getDisplayPhotoUrl());
        }

        // Glide.with(this) ties the request to this view's host. The image is cropped to a circle,
        // and the avatar drawable shows while it loads.
        Glide.with(this)
            .load(agentPhotoUri)
            .apply(new RequestOptions()
                .circleCrop()
                .placeholder(R.drawable.bp_chat_avatar))
            .into(agentPhotoView);
    }

    private void setupRedfinAgentNameHeaderAndTitle() {
        agentHeaderView.setText(R.string.your_agent);
        agentTitleView.setText(R.string.tour_insight_redfin_agent);
        getClickableAgentName();
    }

    private void setupAssociateAgentNameHeaderAndTitle() {
        agentHeaderView.setText(R.string.tour_guide);
        agentTitleView.setText(R.string.associate_agent_title);
        // No span and no click listener here, so a non-REDFIN agent's name is not clickable.
        // Listeners from an earlier call are not removed, though.
        agentNameView.setText(agent.getFullName());
    }

    private boolean isRedfinAgent() {
        return AgentType.REDFIN.equals(agent.getAgentType());
    }

    private void getClickableAgentName() {
        // The span covers the whole name, from 0 to its length. Its onClick is empty; the span
        // only supplies colour and removes the underline, and the TextView's own click listener
        // does the work.
        CharSequence agentHeaderTextSpan = new SpannableString(agent.getFullName());
        ((Spannable)agentHeaderTextSpan).setSpan(getClickableSpan(), 0, agentHeaderTextSpan.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        agentNameView.setText(agentHeaderTextSpan);
        agentNameView.setOnClickListener(v -> {
            EventBusUtil.postEvent(new RedfinAgentProfileClickEvent(agent, popupAnchorAgentProfileView));
        });
    }

    private void getClickableContactAgentName() {
        String agentTourContactText = getResources().getString(R.string.contact_your_agent_label);
        if (agent.getFirstName() != null) {
            // The result is the localized label, a space, and the first name upper-cased in the
            // default locale. With no first name, the suffix " YOUR AGENT" is a fixed English
            // string in every locale.
            agentTourContactText += " " + agent.getFirstName().toUpperCase();
        } else {
            agentTourContactText += " YOUR AGENT";
        }

        CharSequence agentContactTextSpan = new SpannableString(agentTourContactText);
        ((Spannable)agentContactTextSpan).setSpan(getClickableSpan(), 0, agentContactTextSpan.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        contactAgentView.setText(agentContactTextSpan);
        contactAgentView.setOnClickListener(v -> {
            EventBusUtil.postEvent(new TourAgentContactClickEvent(agent, popupAnchorContactAgentView));
        });
    }

    /**
     * Returns a new span on each call, so each TextView gets its own instance. Clicks on it do
     * nothing by themselves.
     */
    public ClickableSpan getClickableSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) { }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Sets the colour at draw time from this view's resources and turns off the
                // underline that ClickableSpan would draw by default.
                ds.setColor(getResources().getColor(R.color.redfin_blue));
                ds.setUnderlineText(false);
            }
        };
    }

    /**
     * Only stores the agent, with no redraw. setupAgentRow must run afterwards to show the new
     * agent.
     */
    public void setAgent(Agent agent) {
        this.agent = agent;
    }
}
