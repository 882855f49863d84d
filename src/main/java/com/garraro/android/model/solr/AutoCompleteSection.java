/*
 * A named group of autocomplete rows kept in insertion order; add and addAll return this so calls
 * can be chained.
 */
package com.garraro.android.model.solr;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AutoCompleteSection implements Serializable {

        private String name;

        private List<AutoCompleteRow> rows = new ArrayList<>();

        public AutoCompleteSection(String name) {
                this.name = name;
        }

        public AutoCompleteSection add(AutoCompleteRow row) {
                rows.add(row);
                return this;
        }

		/**
		 * Appends in the collection's iteration order; a null collection throws
		 * NullPointerException.
		 */
		public AutoCompleteSection addAll(Collection<AutoCompleteRow> inRows) {
				rows.addAll(inRows);
				return this;
		}

		public String getName() {
			return name;
		}
	    
	    public void setName(String name) {
			this.name = name;
		}

        /**
         * Returns the live list, so changes made through it show up in this section.
         */
        public List<AutoCompleteRow> getRows() {
                return rows;
        }
}
