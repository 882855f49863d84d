/*
 * Row holder whose item view must itself be a TextView, since setText casts itemView to show a
 * plain notification line.
 */
package com.garraro.android.core.util.sharedSearch;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SharedSearchNotificationViewHolder extends RecyclerView.ViewHolder {

    public SharedSearchNotificationViewHolder(TextView itemView) {
        super(itemView);
    }

    public void setText(String text) {
        ((TextView) itemView).setText(text);
    }
}
