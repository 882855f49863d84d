// Stand-in for com.xwray.groupie.GroupieViewHolder (Groupie RecyclerView library, not served here).
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    @Nullable
    private Item item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    /**
     * Only records the item. Groupie's holder also attaches the item's click and long-click
     * listeners here.
     */
    void bind(@NonNull Item item) {
        this.item = item;
    }

    void unbind() {
        item = null;
    }

    @Nullable
    Item getItem() {
        return item;
    }

    @NonNull
    public View getRoot() {
        return itemView;
    }
}
