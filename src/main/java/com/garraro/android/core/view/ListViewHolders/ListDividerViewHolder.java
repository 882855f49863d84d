/*
 * Holds a list divider header whose text bind sets from a CharSequence or a string resource id,
 * and which hide collapses.
 */
package com.garraro.android.core.view.ListViewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.R;

public class ListDividerViewHolder extends RecyclerView.ViewHolder {

    TextView dividerHeader;

    public ListDividerViewHolder(View itemView) {
        super(itemView);
        dividerHeader = (TextView)itemView.findViewById(R.id.list_divider);
    }

    public void bind(CharSequence text) {
        dividerHeader.setText(text);
    }

    public void bind(int stringId) {
        dividerHeader.setText(stringId);
    }

    /**
     * Only sets the header to GONE. Neither bind overload changes visibility, so it stays hidden
     * until the caller sets it visible.
     */
    public void hide() {
        dividerHeader.setVisibility(View.GONE);
    }

}
