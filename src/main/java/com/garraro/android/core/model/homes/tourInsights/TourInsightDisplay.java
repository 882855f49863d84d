/*
 * Holds one agent's tour note for a home: the text, author, team, role, visibility level, edit
 * flag, suppression date and raw feedback tag ids, all mutable through setters.
 * getAgentFeedbackNotes converts those ids into FeedbackNotes constants on its first call and
 * caches the list. After that, setAgentFeedbackIds no longer changes what it returns.
 */
package com.garraro.android.core.model.homes.tourInsights;

import com.garraro.android.core.model.DisplayLevel;
import com.garraro.android.core.model.agent.AgentInfoDisplay;
import com.garraro.android.core.util.EnumHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A detailed tour insight
 */
public class TourInsightDisplay {

    String note;

    Date lastModified;

    Long noteId;

    AgentInfoDisplay agentInfo;

    String teamName;

    String authorName;

    String agentRoleName;

    DisplayLevel displayLevel;

    boolean editable;

    Date noteSuppressedUntilDate;

    /**
     * Raw tag ids as received; the only input getAgentFeedbackNotes reads.
     */
    List<Integer> agentFeedbackIds;

    /**
     * Lazy cache that stays null until the first getAgentFeedbackNotes call and is never reset by
     * any setter.
     */
    List<FeedbackNotes> agentFeedbackNotes;

    /**
     * Takes every field except agentFeedbackNotes, which starts null so it is built on demand.
     * Note that agentFeedbackIds comes before editable in the argument order.
     */
    public TourInsightDisplay(String note, Date lastModified, Long noteId, AgentInfoDisplay agentInfo, String teamName, String authorName, String agentRoleName, DisplayLevel displayLevel, List<Integer> agentFeedbackIds, boolean editable, Date noteSuppressedUntilDate) {
        this.note = note;
        this.lastModified = lastModified;
        this.noteId = noteId;
        this.agentInfo = agentInfo;
        this.teamName = teamName;
        this.authorName = authorName;
        this.agentRoleName = agentRoleName;
        this.displayLevel = displayLevel;
        this.agentFeedbackIds = agentFeedbackIds;
        this.editable = editable;
        this.noteSuppressedUntilDate = noteSuppressedUntilDate;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }

    public Long getNoteId() {
        return noteId;
    }

    public void setNoteId(Long noteId) {
        this.noteId = noteId;
    }

    public AgentInfoDisplay getAgentInfo() {
        return agentInfo;
    }

    public void setAgentInfo(AgentInfoDisplay agentInfo) {
        this.agentInfo = agentInfo;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAgentRoleName() {
        return agentRoleName;
    }

    public void setAgentRoleName(String agentRoleName) {
        this.agentRoleName = agentRoleName;
    }

    public DisplayLevel getDisplayLevel() {
        return displayLevel;
    }

    public void setDisplayLevel(DisplayLevel displayLevel) {
        this.displayLevel = displayLevel;
    }

    public List<Integer> getAgentFeedbackIds() {
        return agentFeedbackIds;
    }

    public void setAgentFeedbackIds(List<Integer> agentFeedbackIds) {
        this.agentFeedbackIds = agentFeedbackIds;
    }

    /**
     * Returns the cached list if built; otherwise maps each id through EnumHelper.getEnum and
     * stores the result. Results keep the order of agentFeedbackIds, and duplicates survive
     * because a list is used.
     */
    public List<FeedbackNotes> getAgentFeedbackNotes() {
        if (agentFeedbackNotes != null) {
            return agentFeedbackNotes;
        }

        // A null id list yields an empty list that is cached too, so setting ids later still
        // returns empty.
        if (agentFeedbackIds == null) {
            agentFeedbackNotes = new ArrayList<>(0);
            return agentFeedbackNotes;
        }

        agentFeedbackNotes = new ArrayList<>(agentFeedbackIds.size());
        for(Integer feedbackId: agentFeedbackIds) {

            // An id whose lookup throws IllegalArgumentException is skipped, so the result can be
            // shorter than agentFeedbackIds.
            try {
                FeedbackNotes feedbackNote = EnumHelper.getEnum(FeedbackNotes.class, feedbackId);
                agentFeedbackNotes.add(feedbackNote);
            } catch (IllegalArgumentException e) {
                // Ignore tour feedback type
            }
        }
        return agentFeedbackNotes;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public Date getNoteSuppressedUntilDate() {
        return noteSuppressedUntilDate;
    }

    public void setNoteSuppressedUntilDate(Date noteSuppressedUntilDate) {
        this.noteSuppressedUntilDate = noteSuppressedUntilDate;
    }
}
