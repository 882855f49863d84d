/*
 * Holds the adapter's agent-added notice row, whose item view is a single TextView that setText
 * writes into directly.
 */
package com.garraro.android.util.sharedSearch;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SharedSearchNotificationViewHolder extends RecyclerView.ViewHolder {

    public SharedSearchNotificationViewHolder(@NonNull TextView itemView) {
        super(itemView);
    }

    public void setText(String text) {
        ((TextView) itemView).setText(text);
    }

}
