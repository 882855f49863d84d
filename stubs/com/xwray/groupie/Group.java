// Stand-in for com.xwray.groupie.Group (Groupie RecyclerView library, not served here).
// A group is a run of rows: an Item is one row, a Section is its header, children and footer flattened.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface Group {
    int getItemCount();

    @NonNull
    Item getItem(int position);

    /** Position of item among this group's rows, or -1. */
    int getPosition(@NonNull Item item);

    void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);
}
