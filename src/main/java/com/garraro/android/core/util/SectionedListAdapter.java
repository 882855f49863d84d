/*
 * Contract for a list split into titled sections. It maps each flat list position to a section and
 * row pair, then serves row views, items and view types by that pair.
 */
package com.garraro.android.core.util;

import android.view.View;
import android.view.ViewGroup;

public interface SectionedListAdapter {

    int getNumSections();

    String getSectionTitle(int section);

    SectionAndRow getSectionAndRowForPosition(int position);

    int getNumRowsInSection(int section);

    View getRowView(int section, int row, View convertView, ViewGroup parent);

    Object getItem(int section, int row);

    int getListItemViewType(int section, int row);

    int getListItemViewTypeCount();

    /**
     * A plain holder with public mutable fields, used to return two ints from
     * getSectionAndRowForPosition.
     */
    class SectionAndRow {
        public int section;
        public int row;

        public SectionAndRow(int section, int row) {
            this.section = section;
            this.row = row;
        }
    }
}
