/*
 * Read accessors for a recently viewed homes result: one repeated list of ProtoHome entries, read
 * whole, by index with a count, or as OrBuilder views.
 */
package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface RecentlyViewedHomesResultOrBuilder extends MessageOrBuilder {
    List<ProtoHome> getResultsList();

    ProtoHome getResults(int i);

    int getResultsCount();

    List<? extends ProtoHomeOrBuilder> getResultsOrBuilderList();

    ProtoHomeOrBuilder getResultsOrBuilder(int i);
}
