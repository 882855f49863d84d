// Stand-in for com.sendbird.uikit.modules.components.ChannelHeaderComponent (Sendbird UIKit, not served by
// any registry): the top of the channel screen; by default a line with the channel's URL.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.uikit.fragments.ChannelFragment;

public class ChannelHeaderComponent {
    public ChannelHeaderComponent() {
    }

    public View onCreateView(@NonNull Context context, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable Bundle args) {
        TextView title = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        title.setText(args == null ? "" : args.getString(ChannelFragment.KEY_CHANNEL_URL, ""));
        return title;
    }
}
