/*
 * Builds comment view models from two sources: a shared-search proto extension and legacy favorite
 * notes. Six content fields are final, while the list-id override and the two display flags are
 * changed through setters after construction. A Parcel round trip writes all nine fields in a
 * fixed order, with -1 standing for a missing date. equals compares every field, but hashCode uses
 * only the id, the text and the creation time.
 */
package com.garraro.android.core.model.sharedSearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.garraro.android.core.util.Util;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import redfin.search.protos.SharedSearchComment;
import redfin.search.protos.SharedSearchExtension;

/**
 * One comment of a property conversation as the lists show it. A comment shown before the server
 * stored it can carry the list id of its local copy (idOverrideForList), so the list keeps its row.
 */
public class PropertyCommentViewModel implements Parcelable {

    private final String commenterName;
    private final String comment;
    private final Date created;
    private final Long id;
    private final String commenterImageUrl;
    private final Long commenterLoginId;
    /**
     * None of the factories set these three fields; callers set them afterwards.
     */
    private Long idOverrideForList;
    private boolean submissionError;
    private boolean firstUnreadComment;

    public PropertyCommentViewModel(String commenterName, String comment, Date created, Long id,
                                    String commenterImageUrl, Long commenterLoginId) {
        this.commenterName = commenterName;
        this.comment = comment;
        this.created = created;
        this.id = id;
        this.commenterImageUrl = commenterImageUrl;
        this.commenterLoginId = commenterLoginId;
    }

    /**
     * Must read in exactly the order writeToParcel writes, or every later field shifts.
     */
    protected PropertyCommentViewModel(Parcel in) {
        commenterName = in.readString();
        comment = in.readString();
        long createdMillis = in.readLong();
        created = createdMillis == -1 ? null : new Date(createdMillis);
        // Read back as boxed values, so an id that was written as null returns as null.
        id = (Long) in.readValue(Long.class.getClassLoader());
        commenterImageUrl = in.readString();
        commenterLoginId = (Long) in.readValue(Long.class.getClassLoader());
        idOverrideForList = (Long) in.readValue(Long.class.getClassLoader());
        // Each boolean travels as one byte, and any nonzero byte reads as true.
        submissionError = in.readByte() != 0;
        firstUnreadComment = in.readByte() != 0;
    }

    /**
     * The comments of a home's shared-search extension, oldest first as the server sends them.
     */
    public static List<PropertyCommentViewModel> getConversationFromProtos(SharedSearchExtension extension) {
        List<PropertyCommentViewModel> comments = new ArrayList<>();
        for (SharedSearchComment protoComment : extension.getUserCommentsList()) {
            // Seconds become milliseconds, and nanos are truncated to whole milliseconds:
            // 1_700_000_000 s with 250_999_999 ns gives 1_700_000_000_250. A missing timestamp
            // gives null.
            Date created = protoComment.hasCreated()
                    ? new Date(protoComment.getCreated().getSeconds() * 1000L + protoComment.getCreated().getNanos() / 1_000_000)
                    : null;
            // Proto comments carry only the commenter's first name and no image or login id.
            comments.add(new PropertyCommentViewModel(protoComment.getCommenterFirstName(), protoComment.getComment(),
                    created, protoComment.getId(), null, null));
        }
        return comments;
    }

    /**
     * The comments of a legacy favorite home's notes; null notes give an empty list.
     */
    public static List<PropertyCommentViewModel> getConversationLegacy(List<LoginGroupPropertyNote> notes) {
        List<PropertyCommentViewModel> comments = new ArrayList<>();
        if (notes != null) {
            for (LoginGroupPropertyNote note : notes) {
                // Legacy notes use the last-modified time as the creation date and keep the
                // author's login id.
                comments.add(new PropertyCommentViewModel(note.getLoginFirstName(), note.getNote(),
                        note.getLastModified(), note.getId(), null, note.getLoginId()));
            }
        }
        return comments;
    }

    public String getCommenterName() {
        return commenterName;
    }

    public String getComment() {
        return comment;
    }

    public Date getCreated() {
        return created;
    }

    public Long getId() {
        return id;
    }

    public String getCommenterImageUrl() {
        return commenterImageUrl;
    }

    public Long getCommenterLoginId() {
        return commenterLoginId;
    }

    /**
     * The list id: the override when one was set, otherwise the comment's id.
     */
    public Long getIdForListDisplay() {
        // For example, override 7 with server id 123 gives 7, and with no override it gives 123.
        return idOverrideForList != null ? idOverrideForList : id;
    }

    public void setIdOverrideForList(Long idOverrideForList) {
        this.idOverrideForList = idOverrideForList;
    }

    public boolean isSubmissionError() {
        return submissionError;
    }

    public void setSubmissionError(boolean submissionError) {
        this.submissionError = submissionError;
    }

    public boolean isFirstUnreadComment() {
        return firstUnreadComment;
    }

    public void setFirstUnreadComment(boolean firstUnreadComment) {
        this.firstUnreadComment = firstUnreadComment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PropertyCommentViewModel)) return false;
        PropertyCommentViewModel that = (PropertyCommentViewModel) o;
        // The mutable flags and the override are compared too, so setting one changes equality.
        return submissionError == that.submissionError
                && firstUnreadComment == that.firstUnreadComment
                && Util.equals(commenterName, that.commenterName)
                && Util.equals(comment, that.comment)
                && Util.equals(created, that.created)
                && Util.equals(id, that.id)
                && Util.equals(commenterImageUrl, that.commenterImageUrl)
                && Util.equals(commenterLoginId, that.commenterLoginId)
                && Util.equals(idOverrideForList, that.idOverrideForList);
    }

    @Override
    public int hashCode() {
        // Only fields that equals also compares are used, so equal objects hash alike. Changing a
        // flag or the override leaves the hash unchanged.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (comment != null ? comment.hashCode() : 0);
        result = 31 * result + (created != null ? created.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commenterName);
        dest.writeString(comment);
        // -1 marks a missing date; the Parcel constructor turns it back into null.
        dest.writeLong(created != null ? created.getTime() : -1);
        // writeValue tags each value, so nullable Longs survive the round trip.
        dest.writeValue(id);
        dest.writeString(commenterImageUrl);
        dest.writeValue(commenterLoginId);
        dest.writeValue(idOverrideForList);
        dest.writeByte((byte) (submissionError ? 1 : 0));
        dest.writeByte((byte) (firstUnreadComment ? 1 : 0));
    }

    public static final Creator<PropertyCommentViewModel> CREATOR = new Creator<PropertyCommentViewModel>() {
        @Override
        public PropertyCommentViewModel createFromParcel(Parcel in) {
            return new PropertyCommentViewModel(in);
        }

        @Override
        public PropertyCommentViewModel[] newArray(int size) {
            return new PropertyCommentViewModel[size];
        }
    };
}
