/*
 * Read-only view of a message that pairs a home search result with a mobile configuration; each
 * part has a presence check, a getter for the message and a getter for its builder-backed view.
 */
package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

import redfin.search.protos.mobileconfig.MobileConfig;
import redfin.search.protos.mobileconfig.MobileConfigOrBuilder;

public interface MobileHomeSearchResultWrapperOrBuilder extends
    // @@protoc_insertion_point(interface_extends:redfin.search.protos.MobileHomeSearchResultWrapper)
    MessageOrBuilder {

  boolean hasSearchResult();

  HomeSearchResult getSearchResult();

  HomeSearchResultOrBuilder getSearchResultOrBuilder();

  boolean hasMobileConfig();

  MobileConfig getMobileConfig();

  MobileConfigOrBuilder getMobileConfigOrBuilder();
}
