/*
 * Contract for a list divided into titled sections, with rows addressed by a (section, row) pair.
 * getSectionAndRowForPosition maps a flat list position back to that pair so the other methods can
 * be called.
 */
package com.garraro.android.util;

import android.view.View;
import android.view.ViewGroup;

public interface SectionedListAdapter {
	
	public int getNumSections();
	public int getNumRowsInSection(int section);
	public int getListItemViewType(int section, int row);
	public int getListItemViewTypeCount();
	public String getSectionTitle(int section);
	public Object getItem(int section, int row);
	public View getRowView(int section, int row, View inView, ViewGroup parent);
	public SectionAndRow getSectionAndRowForPosition(int position);

	/**
	 * A mutable holder with public fields for the pair returned by getSectionAndRowForPosition; it
	 * defines no equals, so two holders compare only by identity.
	 */
	public class SectionAndRow {
	    public int section;
	    public int row;
	    public SectionAndRow(int section, int row){
	        this.section = section;
	        this.row = row;
	    }
	}
}
