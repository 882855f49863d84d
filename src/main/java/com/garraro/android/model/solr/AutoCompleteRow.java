/*
 * Holds one autocomplete suggestion as read from JSON, with Gson mapping the invalidMRS key onto
 * the multi-region flag. The query string is handled lazily. The first call to getQueryString or
 * getSavedSearchRegionIds parses it once, moving region_id and region_type into a list of id_type
 * strings and keeping the other parameters as the sanitized query. Both getters then share those
 * cached results. A static helper pulls the numeric part out of such an underscore-joined id.
 */
package com.garraro.android.model.solr;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AutoCompleteRow implements Serializable {

	private String id;
        
        private String name;
        
        private String subName;
        
        private String url;
        
        private Integer type;
        
        private String notificationBubbleValue;
        
        private String market;
        
        private String latitude;
        
        private String longitude;
        
        private String geoAddress;

		private String searchString;

		// computed lazily from queryString
		private String sanitizedQueryString;
		private ArrayList<String> savedSearchRegionIds;

		private boolean active;

		private String queryString;

		/**
		 * is true when the autocompleted region
		 * is not valid for the multi region search.
         */
		@SerializedName("invalidMRS")
		private boolean invalidRegionForMultiRegionSearch;


		/**
		 * Splits on underscores and parses the second piece, so "3_17" gives 17 and "3_17_9" also
		 * gives 17. An id without an underscore throws ArrayIndexOutOfBoundsException, and a
		 * non-numeric second piece throws NumberFormatException.
		 */
		public static long getRealId(String iId) {
			return Long.valueOf((iId.split("_"))[1]);
		}

        public String getId() {
			return id;
		}
        
        public void setId(String id) {
			this.id = id;
		}
        
	    public String getName() {
			return name;
		}
	    
	    public void setName(String name) {
			this.name = name;
		}

	    public String getSubName() {
			return subName;
		}

		public void setSubName(String subName) {
			this.subName = subName;
		}

		public String getUrl() {
			return url;
		}
        
		public void setUrl(String url) {
			this.url = url;
		}

		public Integer getType() {
			return type;
		}

		public void setType(Integer type) {
			this.type = type;
		}

	    public String getNotificationBubbleValue() {
			return notificationBubbleValue;
		}
	    
	    public void setNotificationBubbleValue(String notificationBubbleValue) {
			this.notificationBubbleValue = notificationBubbleValue;
		}

		public void setMarket(String market) {
			this.market = market;
		}

	    public String getMarket() {
			return market;
		}

	    public String getLatitude() {
			return latitude;
		}
        
        public void setLatitude(String latitude) {
			this.latitude = latitude;
		}
        
        public String getLongitude() {
			return longitude;
		}
        
		public void setLongitude(String longitude) {
			this.longitude = longitude;
		}

		public String getGeoAddress() {
			return geoAddress;
		}

		public void setGeoAddress(String geoAddress) {
			this.geoAddress = geoAddress;
		}

		public void setSearchString(String searchString) {
			this.searchString = searchString;
		}

		public String getSearchString() {
			return searchString;
		}

        public String getQueryString() {
			// The null check on sanitizedQueryString serves as the parsed-yet flag; the field is
			// also filled when getSavedSearchRegionIds triggers parsing first.
			if(sanitizedQueryString == null) {
				sanitizeQueryString();
			}
			return sanitizedQueryString;
        }

		public boolean isActive() {
			return active;
		}

		public void setActive(boolean active) {
			this.active = active;
		}

		/**
		 * is true when the autocompleted region
		 * is not valid for the multi region search.
		 */
		public boolean isInvalidRegionForMultiRegionSearch() {
            return invalidRegionForMultiRegionSearch;
        }

		public boolean isSavedSearch() {
			return !getSavedSearchRegionIds().isEmpty();
		}

		public ArrayList<String> getSavedSearchRegionIds() {
			// A url containing no-outline returns a fresh empty list without parsing, so
			// isSavedSearch is false for that row even if its query has region ids.
			if (url != null && url.contains("no-outline")){
				// no need to split it up into id_type format for region search
				return new ArrayList<>();
			} else if (savedSearchRegionIds == null) {
				sanitizeQueryString();
			}

			return savedSearchRegionIds;
		}

		/**
		 * Example: "region_id=1,2&region_type=6,6&num_beds=3" gives region ids ["1_6","2_6"] and a
		 * sanitized query with only num_beds=3.
		 */
		private void sanitizeQueryString() {
			Uri uri = new Uri.Builder().encodedQuery(queryString).build();
			// Without region_id the raw query is kept unchanged and the id list is empty, which
			// makes isSavedSearch false.
			if (uri.getQueryParameter("region_id") == null) {
				savedSearchRegionIds = new ArrayList<>();
				sanitizedQueryString = queryString;
				return;
			}

			String regionIds = uri.getQueryParameter("region_id");
			String regionTypes = uri.getQueryParameter("region_type");

			String[] regionIdsArray = regionIds.split(",");
			String[] regionTypesArray = regionTypes.split(",");

			savedSearchRegionIds = new ArrayList<>();
			// Pairs ids and types by index, so region_type must be present and list at least as
			// many entries as region_id; any extra types are ignored.
			for (int i = 0; i < regionIdsArray.length; i++) {
				savedSearchRegionIds.add(regionIdsArray[i] + "_" + regionTypesArray[i]);
			}

			Uri.Builder builder = new Uri.Builder();
			// Copies the remaining parameters: getQueryParameter decodes each value and
			// appendQueryParameter encodes it again, and a name that appears more than once keeps
			// only its first value.
			for (String queryParamName: uri.getQueryParameterNames()) {
				if (!(queryParamName.equals("region_id") || queryParamName.equals("region_type"))) {
					builder.appendQueryParameter(queryParamName, uri.getQueryParameter(queryParamName));
				}
			}
			String encodedQuery = builder.build().getEncodedQuery();
			// When region_id and region_type were the only parameters, the built Uri has no query
			// and returns null, so an empty string is stored instead.
			sanitizedQueryString = encodedQuery != null ? encodedQuery : "";
		}
}
