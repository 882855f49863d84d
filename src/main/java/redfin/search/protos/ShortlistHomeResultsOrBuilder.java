package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of two independent repeated ProtoHome fields, shortlistHomes (1) and
 * candidateHomes (2). Each list is empty, never null, when it has no elements. The returned lists
 * cannot be modified. Counts and indexes are separate for each field, so an index valid for one
 * list says nothing about the other.
 */
public interface ShortlistHomeResultsOrBuilder extends
        // @@protoc_insertion_point(interface_extends:redfin.search.protos.ShortlistHomeResults)
        MessageOrBuilder {

    /**
     * <code>repeated .redfin.search.protos.ProtoHome shortlistHomes = 1;</code>
     */
    java.util.List<ProtoHome>
    getShortlistHomesList();
    /**
     * <code>repeated .redfin.search.protos.ProtoHome shortlistHomes = 1;</code>
     */
    ProtoHome getShortlistHomes(int index);
    /**
     * <code>repeated .redfin.search.protos.ProtoHome shortlistHomes = 1;</code>
     */
    int getShortlistHomesCount();
    /**
     * <code>repeated .redfin.search.protos.ProtoHome shortlistHomes = 1;</code>
     */
    java.util.List<? extends ProtoHomeOrBuilder>
    getShortlistHomesOrBuilderList();
    /**
     * <code>repeated .redfin.search.protos.ProtoHome shortlistHomes = 1;</code>
     */
    ProtoHomeOrBuilder getShortlistHomesOrBuilder(
            int index);

    /**
     * <code>repeated .redfin.search.protos.ProtoHome candidateHomes = 2;</code>
     */
    java.util.List<ProtoHome>
    getCandidateHomesList();
    /**
     * <code>repeated .redfin.search.protos.ProtoHome candidateHomes = 2;</code>
     */
    ProtoHome getCandidateHomes(int index);
    /**
     * <code>repeated .redfin.search.protos.ProtoHome candidateHomes = 2;</code>
     */
    int getCandidateHomesCount();
    /**
     * <code>repeated .redfin.search.protos.ProtoHome candidateHomes = 2;</code>
     */
    java.util.List<? extends ProtoHomeOrBuilder>
    getCandidateHomesOrBuilderList();
    /**
     * <code>repeated .redfin.search.protos.ProtoHome candidateHomes = 2;</code>
     */
    ProtoHomeOrBuilder getCandidateHomesOrBuilder(
            int index);
}
