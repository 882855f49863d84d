/*
 * Shows a display name with a round avatar and, when agent notification is on and an agent image
 * URL exists, a second round avatar for the agent. Every constructor inflates the layout and looks
 * up the child views. After that, setData fills those views and fixes the flag that
 * isNotifyingAgent reports.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garraro.android.core.R;
import com.garraro.android.core.model.sharedSearch.NotificationToggleViewModel;
import com.garraro.android.core.util.Util;

public class NotificationToggle extends LinearLayout {
    /**
     * Copied from the last view model passed to setData, and false until setData is first called.
     */
    private boolean notifyingAgent;
    private TextView nameText;
    private ImageView cobuyerImage;
    private ImageView agentImage;
    private NotificationToggleViewModel data;

    public NotificationToggle(Context context)  {
        super(context);
        setupView(context);
    }

    public NotificationToggle(Context context, AttributeSet attrs)  {
        super(context, attrs);
        setupView(context);
    }

    public NotificationToggle(Context context, AttributeSet attrs,  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    public NotificationToggle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView(context);
    }


    /**
     * Inflates the layout into this view itself, then sets 4dp padding on every side and a rounded
     * border background. The child lookups must come after the inflate, or they find nothing.
     */
    private void setupView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.notification_toggle, this);
        setOrientation(LinearLayout.HORIZONTAL);

        int margin = (int) Util.convertDpToPixel(4, context);

        setPadding(margin, margin, margin, margin);
        setBackgroundResource(R.drawable.gray_rounded_border_white_bg);

        cobuyerImage = (ImageView) findViewById(R.id.notification_toggle_cobuyer_image);
        agentImage = (ImageView) findViewById(R.id.notification_toggle_agent_image);
        nameText = (TextView) findViewById(R.id.notification_toggle_name_text);
    }

    /**
     * data must be non-null, because it is read before any check. Both images load through Glide
     * with a circle crop and show a placeholder avatar until the image arrives.
     */
    public void setData(NotificationToggleViewModel data) {
        notifyingAgent = data.isNotifyingAgent();
        nameText.setText(data.getDisplayName());

        cobuyerImage.setVisibility(GONE);
        Glide.with(this)
                .load(data.getCobuyerImageUrl())
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.bp_chat_avatar))
                .into(cobuyerImage);
        cobuyerImage.setVisibility(VISIBLE);

        // The agent avatar shows only when both conditions hold, so a URL with notifyingAgent
        // false still hides it. The GONE branch also hides an avatar left over from an earlier
        // call.
        if (data.getAgentImageUrl() != null && notifyingAgent) {
            agentImage.setVisibility(VISIBLE);
            Glide.with(this)
                    .load(data.getAgentImageUrl())
                    .apply(new RequestOptions().circleCrop().placeholder(R.drawable.bp_chat_avatar))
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
