/*
 * Collects one autocomplete response: ordered sections of rows, an optional exact-match row, an
 * optional geocoder result, a map of extra results keyed by string, plus flags and a response
 * time. The section, exact-match and geocoder setters return this, so calls can be chained while
 * building; the other setters return nothing.
 */
package com.garraro.android.model.solr;

import com.garraro.android.model.SearchGeoResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoCompleteData implements Serializable {

	    /**
	     * Starts empty rather than null, and getSections hands out this same list, so a caller
	     * that adds to it changes this object.
	     */
	    private List<AutoCompleteSection> sections = new ArrayList<>();
	    private AutoCompleteRow exactMatch = null;
	    private boolean isGeocoded;
		private long responseTime;
		private boolean isRedfinServiced;
		/**
		 * Starts as an empty map, but setExtraResults replaces it with whatever is passed, null
		 * included.
		 */
		private Map<String, AutoCompleteDataExtraResult> extraResults = new HashMap<>();
		private SearchGeoResult searchGeoResult = null;


		public List<AutoCompleteSection> getSections() {
	        return this.sections;
	    }

	    public AutoCompleteRow getExactMatch(){
	    	return exactMatch;
	    }

	    public AutoCompleteData addSection(AutoCompleteSection section) {
	        this.sections.add(section);
	        return this;
	    }

	    public AutoCompleteData setExactMatch(AutoCompleteRow exactMatch) {
	    	this.exactMatch = exactMatch;
	    	return this;
	    }

		public AutoCompleteData setSearchGeoResult(SearchGeoResult searchGeoResult) {
			this.searchGeoResult = searchGeoResult;
			return this;
		}

		public SearchGeoResult getSearchGeocoderResult() { return searchGeoResult; }

	    public void setIsGeocoded(boolean geocoded) {
	        isGeocoded = geocoded;
	    }

	    public boolean getIsGeocoded() {
	        return isGeocoded;
	    }

		public void setResponseTime(long responseTime) {
			this.responseTime = responseTime;
		}

		public long getResponseTime() {
			return responseTime;
		}

		public void setIsRedfinServiced(boolean redfinServiced) {
			isRedfinServiced = redfinServiced;
		}

		public boolean getIsRedfinServiced() {
			return isRedfinServiced;
		}

		public Map<String, AutoCompleteDataExtraResult> getExtraResults() {
			return extraResults;
		}

		public void setExtraResults(Map<String, AutoCompleteDataExtraResult> extraResults) {
			this.extraResults = extraResults;
		}
}
