// Stand-in for com.xwray.groupie.Section (Groupie RecyclerView library, not served here).
// Rows: the header's, then every child group's, then the footer's. With hideWhenEmpty the header and
// footer are left out while the children have no rows. Changes are passed up as row ranges.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Has no placeholder for an empty section, unlike Groupie's Section, which offers setPlaceholder.
 */
public class Section implements Group, GroupDataObserver {
    private final List<Group> children = new ArrayList<>();
    @Nullable
    private Group header;
    @Nullable
    private Group footer;
    private boolean hideWhenEmpty = false;
    /** Whether header and footer were shown when the parent last heard of this section. */
    private boolean headerAndFooterShown = true;
    @Nullable
    private GroupDataObserver parentDataObserver;

    public Section() {
    }

    // ---- content

    public void add(@NonNull Group group) {
        add(children.size(), group);
    }

    public void add(int index, @NonNull Group group) {
        int position = getHeaderItemCount() + countRows(children.subList(0, index));
        group.registerGroupDataObserver(this);
        children.add(index, group);
        dispatchInserted(position, group.getItemCount());
    }

    public void addAll(@NonNull Collection<? extends Group> groups) {
        if (groups.isEmpty()) {
            return;
        }
        int position = getHeaderItemCount() + countRows(children);
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
        children.addAll(groups);
        dispatchInserted(position, countRows(groups));
    }

    public void remove(@NonNull Group group) {
        int index = children.indexOf(group);
        if (index < 0) {
            return;
        }
        int position = getHeaderItemCount() + countRows(children.subList(0, index));
        int count = group.getItemCount();
        children.remove(index);
        group.unregisterGroupDataObserver(this);
        dispatchRemoved(position, count);
    }

    public void removeAll(@NonNull Collection<? extends Group> groups) {
        for (Group group : new ArrayList<>(groups)) {
            remove(group);
        }
    }

    public void clear() {
        if (children.isEmpty()) {
            return;
        }
        removeAll(new ArrayList<>(children));
    }

    /** Replaces the children with newGroups; only rows that differ (Item.isSameAs / hasSameContentAs) are redrawn. */
    public void update(@NonNull Collection<? extends Group> newGroups) {
        List<Group> newChildren = new ArrayList<>(newGroups);
        List<Item> oldItems = Diffing.flatten(children);
        List<Item> newItems = Diffing.flatten(newChildren);
        DiffUtil.DiffResult diffResult = Diffing.diff(oldItems, newItems);
        for (Group child : children) {
            child.unregisterGroupDataObserver(this);
        }
        children.clear();
        children.addAll(newChildren);
        for (Group child : children) {
            child.registerGroupDataObserver(this);
        }
        if (visibilityChanged()) {
            return;
        }
        final int offset = getHeaderItemCount();
        diffResult.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyRangeInserted(offset + position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyRangeRemoved(offset + position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyMoved(offset + fromPosition, offset + toPosition);
            }

            @Override
            public void onChanged(int position, int count, @Nullable Object payload) {
                notifyRangeChanged(offset + position, count, payload);
            }
        });
    }

    // ---- header, footer

    public void setHeader(@NonNull Group header) {
        // The new header is announced through notifyChanged, so the parent hears that the whole
        // section changed. Groupie's Section reports only the old header rows as removed and the
        // new ones as inserted.
        if (this.header != null) {
            this.header.unregisterGroupDataObserver(this);
        }
        this.header = header;
        header.registerGroupDataObserver(this);
        notifyChanged();
    }

    public void setFooter(@NonNull Group footer) {
        if (this.footer != null) {
            this.footer.unregisterGroupDataObserver(this);
        }
        this.footer = footer;
        footer.registerGroupDataObserver(this);
        notifyChanged();
    }

    /**
     * A change here reaches the parent as onChanged for the whole section. Groupie's Section
     * inserts or removes just the header and footer rows.
     */
    public void setHideWhenEmpty(boolean hide) {
        if (hideWhenEmpty != hide) {
            hideWhenEmpty = hide;
            notifyChanged();
        }
    }

    public boolean isHideWhenEmpty() {
        return hideWhenEmpty;
    }

    /** Tells the parent that every row of this section may have changed. */
    public void notifyChanged() {
        headerAndFooterShown = computeHeaderAndFooterShown();
        if (parentDataObserver != null) {
            parentDataObserver.onChanged(this);
        }
    }

    // ---- Group

    @Override
    public int getItemCount() {
        return getHeaderItemCount() + countRows(children) + getFooterItemCount();
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        int index = position;
        int headerCount = getHeaderItemCount();
        if (index < headerCount) {
            return header.getItem(index);
        }
        index -= headerCount;
        for (Group child : children) {
            int count = child.getItemCount();
            if (index < count) {
                return child.getItem(index);
            }
            index -= count;
        }
        if (index < getFooterItemCount()) {
            return footer.getItem(index);
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + getItemCount() + " items");
    }

    @Override
    public int getPosition(@NonNull Item item) {
        int offset = 0;
        for (Group group : shownGroups()) {
            int position = group.getPosition(item);
            if (position >= 0) {
                return offset + position;
            }
            offset += group.getItemCount();
        }
        return -1;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        if (parentDataObserver == groupDataObserver) {
            parentDataObserver = null;
        }
    }

    // ---- GroupDataObserver: a change inside a header, child or footer, moved to this section's positions

    @Override
    public void onChanged(@NonNull Group group) {
        notifyChanged();
    }

    @Override
    public void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount, @Nullable Object payload) {
        int offset = rowsBefore(group);
        if (offset >= 0) {
            notifyRangeChanged(offset + positionStart, itemCount, payload);
        }
    }

    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        if (visibilityChanged()) {
            return;
        }
        int offset = rowsBefore(group);
        if (offset >= 0) {
            notifyRangeInserted(offset + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        if (visibilityChanged()) {
            return;
        }
        int offset = rowsBefore(group);
        if (offset >= 0) {
            notifyRangeRemoved(offset + positionStart, itemCount);
        }
    }

    @Override
    public void onItemMoved(@NonNull Group group, int fromPosition, int toPosition) {
        int offset = rowsBefore(group);
        if (offset >= 0) {
            notifyMoved(offset + fromPosition, offset + toPosition);
        }
    }

    // ---- helpers

    private boolean computeHeaderAndFooterShown() {
        return !hideWhenEmpty || countRows(children) > 0;
    }

    /** If header/footer appeared or vanished, tells the parent that everything changed and returns true. */
    private boolean visibilityChanged() {
        boolean shown = computeHeaderAndFooterShown();
        if (shown != headerAndFooterShown) {
            notifyChanged();
            return true;
        }
        return false;
    }

    private int getHeaderItemCount() {
        return header != null && computeHeaderAndFooterShown() ? header.getItemCount() : 0;
    }

    private int getFooterItemCount() {
        return footer != null && computeHeaderAndFooterShown() ? footer.getItemCount() : 0;
    }

    private List<Group> shownGroups() {
        List<Group> groups = new ArrayList<>();
        boolean shown = computeHeaderAndFooterShown();
        if (header != null && shown) {
            groups.add(header);
        }
        groups.addAll(children);
        if (footer != null && shown) {
            groups.add(footer);
        }
        return groups;
    }

    /** Rows before group in this section, or -1 if group is not shown here. */
    private int rowsBefore(@NonNull Group group) {
        int offset = 0;
        for (Group shownGroup : shownGroups()) {
            if (shownGroup == group) {
                return offset;
            }
            offset += shownGroup.getItemCount();
        }
        return -1;
    }

    private static int countRows(@NonNull Collection<? extends Group> groups) {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    private void dispatchInserted(int position, int count) {
        if (!visibilityChanged()) {
            notifyRangeInserted(position, count);
        }
    }

    private void dispatchRemoved(int position, int count) {
        if (!visibilityChanged()) {
            notifyRangeRemoved(position, count);
        }
    }

    private void notifyRangeInserted(int position, int count) {
        if (parentDataObserver != null && count > 0) {
            parentDataObserver.onItemRangeInserted(this, position, count);
        }
    }

    private void notifyRangeRemoved(int position, int count) {
        if (parentDataObserver != null && count > 0) {
            parentDataObserver.onItemRangeRemoved(this, position, count);
        }
    }

    private void notifyRangeChanged(int position, int count, @Nullable Object payload) {
        if (parentDataObserver != null && count > 0) {
            parentDataObserver.onItemRangeChanged(this, position, count, payload);
        }
    }

    private void notifyMoved(int fromPosition, int toPosition) {
        if (parentDataObserver != null) {
            parentDataObserver.onItemMoved(this, fromPosition, toPosition);
        }
    }
}
