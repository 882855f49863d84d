// Part of the stand-in for the Groupie RecyclerView library (not served here): the row diff used by update().
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class Diffing {
    private Diffing() {
    }

    @NonNull
    static List<Item> flatten(@NonNull Collection<? extends Group> groups) {
        List<Item> items = new ArrayList<>();
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) {
                items.add(group.getItem(i));
            }
        }
        return items;
    }

    @NonNull
    static DiffUtil.DiffResult diff(@NonNull final List<Item> oldItems, @NonNull final List<Item> newItems) {
        // This callback gives DiffUtil no change payloads. Groupie's own diff callback asks the
        // old item for one with getChangePayload.
        return DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            @SuppressWarnings("unchecked")
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return newItems.get(newItemPosition).isSameAs(oldItems.get(oldItemPosition));
            }

            @Override
            @SuppressWarnings("unchecked")
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return newItems.get(newItemPosition).hasSameContentAs(oldItems.get(oldItemPosition));
            }
        }, true);
    }
}
