/*
 * Holds the title view of a settings-list section header and fills it from the row entity on each
 * bind; the view lookup runs once, in the constructor, so rebinding only sets text.
 */
package com.garraro.android.view.ListViewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.R;
import com.garraro.android.model.notifications.rowentity.SettingSectionHeaderRowEntity;

public class SettingsSectionHeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView sectionTitleView;

    public SettingsSectionHeaderViewHolder(View view) {
        super(view);

        sectionTitleView = view.findViewById(R.id.setting_section_header_text);
    }

    public void bind(SettingSectionHeaderRowEntity rowEntity) {
        sectionTitleView.setText(rowEntity.getSectionTitle());
    }
}
