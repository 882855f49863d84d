/*
 * Compact horizontal chip showing a co-buyer's avatar, a name, and optionally an agent avatar.
 * Each constructor inflates the same layout into this view and looks up the three children, so
 * they are ready before setData. setData binds a view model: it loads the circular avatars through
 * Glide with a placeholder, and shows the agent image only when an agent URL exists and the agent
 * is being notified.
 */
package com.garraro.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garraro.android.R;
import com.garraro.android.model.sharedSearch.NotificationToggleViewModel;
import com.garraro.android.util.Util;

public class NotificationToggle extends LinearLayout {

    private NotificationToggleViewModel data;

    private ImageView cobuyerImage;
    private ImageView agentImage;
    private TextView nameText;

    // Cached copy of data.isNotifyingAgent()
    private boolean notifyingAgent;

    public NotificationToggle(Context context) {
        super(context);
        setupView(context);
    }

    public NotificationToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public NotificationToggle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    public NotificationToggle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView(context);
    }

    /**
     * The layout is inflated with this view as its parent, so the child lookups that follow find
     * views inside this toggle. Padding is 4dp converted to pixels on all sides.
     */
    private void setupView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.notification_toggle, this);
        setOrientation(HORIZONTAL);
        final int smallPadding = (int) Util.convertDpToPixel(4, context);
        setPadding(smallPadding, smallPadding, smallPadding, smallPadding);
        setBackgroundResource(R.drawable.gray_rounded_border_white_bg);

        cobuyerImage = (ImageView) findViewById(R.id.notification_toggle_cobuyer_image);
        agentImage = (ImageView) findViewById(R.id.notification_toggle_agent_image);
        nameText = (TextView) findViewById(R.id.notification_toggle_name_text);
    }

    /**
     * data must be non-null, because its first call dereferences it. Only the notifying flag is
     * cached. Later changes to the model do not reach the view or isNotifyingAgent until setData
     * is called again.
     */
    public void setData(NotificationToggleViewModel data) {
        this.notifyingAgent = data.isNotifyingAgent();
        nameText.setText(data.getDisplayName());

        cobuyerImage.setVisibility(GONE);
        Glide.with(this)
                .load(data.getCobuyerImageUrl())
                .apply(new RequestOptions().circleCrop()
                        .placeholder(R.drawable.ghost_town_profile_photo))
                .into(cobuyerImage);
        cobuyerImage.setVisibility(VISIBLE);

        // The agent avatar needs both a URL and an active notifying flag; in any other case it is
        // hidden, so a rebound toggle does not keep an earlier agent image visible.
        if (data.getAgentImageUrl() != null && notifyingAgent) {
            agentImage.setVisibility(VISIBLE);
            Glide.with(this)
                    .load(data.getAgentImageUrl())
                    .apply(new RequestOptions().circleCrop()
                            .placeholder(R.drawable.ghost_town_profile_photo))
                    .into(agentImage);
        } else {
            agentImage.setVisibility(GONE);
        }

        this.data = data;
    }

    public boolean isNotifyingAgent() {
        return notifyingAgent;
    }
}
