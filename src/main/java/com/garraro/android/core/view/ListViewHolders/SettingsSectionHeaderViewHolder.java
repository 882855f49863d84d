/*
 * Shows one section title row in a settings list; the constructor looks up the title view once,
 * and bind only sets its text from the row entity.
 */
package com.garraro.android.core.view.ListViewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.R;
import com.garraro.android.core.model.notifications.rowentity.SettingSectionHeaderRowEntity;

public class SettingsSectionHeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView sectionTitleView;

    public SettingsSectionHeaderViewHolder(View rowView) {
        super(rowView);
        sectionTitleView = rowView.findViewById(R.id.setting_section_header_text);
    }

    public void bind(SettingSectionHeaderRowEntity rowEntity) {
        sectionTitleView.setText(rowEntity.getSectionTitle());
    }
}
