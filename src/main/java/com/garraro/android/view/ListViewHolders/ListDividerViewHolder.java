/*
 * Shows a list section header whose text comes from either a CharSequence or a string resource id,
 * and hide takes the header out of layout with GONE.
 */
package com.garraro.android.view.ListViewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;

public class ListDividerViewHolder extends RecyclerView.ViewHolder {
    TextView dividerHeader;

    public ListDividerViewHolder(View itemView) {
        super(itemView);
        dividerHeader = itemView.findViewById(R.id.list_divider);
    }

    public void bind(CharSequence title) {
        dividerHeader.setText(title);
    }

    public void bind(int titleStringId) {
        dividerHeader.setText(titleStringId);
    }

    /**
     * Nothing in this holder sets the header back to VISIBLE.
     */
    public void hide() {
        dividerHeader.setVisibility(View.GONE);
    }
}
