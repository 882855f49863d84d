/*
 * Collects a home's tour insights together with counts, a display level, a touring-block flag and
 * the current agent's feedback ids. Two getters derive and cache views.
 * getSortedVisibleTourInsights copies tourInsights, sorts it newest first with undated entries
 * last, and drops entries whose level is not visible. getAgentFeedbackNotes maps
 * currentAgentFeedbackIds into a set of FeedbackNotes. Neither cache is cleared by the setters, so
 * changes made after the first read are not reflected.
 */
package com.garraro.android.core.model.homes.tourInsights;

import com.garraro.android.core.model.DisplayLevel;
import com.garraro.android.core.util.EnumHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * tour insights collection for a home
 */
public class TourInsightsInfo {

    /**
     * Stored and returned only; none of the derived views read it.
     */
    List<TourInsightDisplay> previousTourInsights;

    String displayTimeZone;

    Long primaryListingId;

    /**
     * Source for the sorted view and the agent lookup. Both dereference it, so it must be non-null
     * before either is called.
     */
    List<TourInsightDisplay> tourInsights;

    Integer noteCount;

    Integer tourCount;

    DisplayLevel displayLevel;

    Boolean isBlockedFromTouring;

    List<Integer> currentAgentFeedbackIds;

    /**
     * Cached set built by getAgentFeedbackNotes, null until its first call.
     */
    Set<FeedbackNotes> agentFeedbackNotes;

    // Lazy state caching
    List<TourInsightDisplay> sortedTourInsights;

    public List<TourInsightDisplay> getTourInsights() {
        return tourInsights;
    }

    public void setTourInsights(List<TourInsightDisplay> tourInsights) {
        this.tourInsights = tourInsights;
    }

    /**
     * Synchronized so concurrent first calls don't both build the cache. The cached list itself is
     * returned, so callers share and can alter it.
     */
    public synchronized List<TourInsightDisplay> getSortedVisibleTourInsights() {
        if (sortedTourInsights != null) {
            return sortedTourInsights;
        }

        // Works on a copy, leaving the order and contents of tourInsights untouched.
        sortedTourInsights = new ArrayList<>(tourInsights.size());
        sortedTourInsights.addAll(tourInsights);

        // Orders by lastModified descending. For example, times 100, null, 300 become 300, 100,
        // null.
        Collections.sort(sortedTourInsights, new Comparator<TourInsightDisplay>() {
            @Override
            public int compare(TourInsightDisplay left, TourInsightDisplay right) {
                // A null date on the left sorts after a dated right entry, so undated insights sink to
                // the end.
                if (left.getLastModified() == null) {
                    // Two undated entries compare equal; Collections.sort is stable, so they keep
                    // their order from tourInsights.
                    return right.getLastModified() == null ? 0 : 1;
                }
                if (right.getLastModified() == null) {
                    return -1;
                }

                // Compared with < and > instead of returning the long difference, which would not
                // fit the int result.
                long rightTime = right.getLastModified().getTime();
                long leftTime = left.getLastModified().getTime();
                if (leftTime < rightTime)
                    return 1;
                else if (leftTime > rightTime)
                    return -1;
                else
                    return 0;
            }
        });

        // Remove any hidden tour insights
        for (int i = sortedTourInsights.size() - 1; i >= 0 ; i--) {
            // Walks backwards so that removing index i doesn't shift entries not yet checked.
            if (!sortedTourInsights.get(i).getDisplayLevel().isVisible()) {
                sortedTourInsights.remove(i);
            }
        }

        return sortedTourInsights;
    }

    /**
     * Scans tourInsights in its original order, hidden entries included, and returns the agent id
     * of the first insight whose agent info is present and not a partner agent. Returns null when
     * none matches.
     */
    public Long getCorrespondingRedfinAgentId() {
        for(TourInsightDisplay note : tourInsights) {
            if (note.getAgentInfo() != null && !note.getAgentInfo().isPartnerAgent()) {
                return note.getAgentInfo().getAgentId();
            }
        }

        return null;
    }

    public List<TourInsightDisplay> getPreviousTourInsights() {
        return previousTourInsights;
    }

    public void setPreviousTourInsights(List<TourInsightDisplay> previousTourInsights) {
        this.previousTourInsights = previousTourInsights;
    }

    public Integer getNoteCount() {
        return noteCount;
    }

    public void setNoteCount(Integer noteCount) {
        this.noteCount = noteCount;
    }

    public Integer getTourCount() {
        return tourCount;
    }

    public void setTourCount(Integer tourCount) {
        this.tourCount = tourCount;
    }

    public DisplayLevel getDisplayLevel() {
        return displayLevel;
    }

    public void setDisplayLevel(DisplayLevel displayLevel) {
        this.displayLevel = displayLevel;
    }

    /**
     * Can return null if the setter was never called, even though the setter only accepts a
     * primitive.
     */
    public Boolean getIsBlockedFromTouring() {
        return isBlockedFromTouring;
    }

    public void setIsBlockedFromTouring(boolean isBlockedFromTouring) {
        this.isBlockedFromTouring = isBlockedFromTouring;
    }

    public List<Integer> getCurrentAgentFeedbackIds() {
        return currentAgentFeedbackIds;
    }

    public void setCurrentAgentFeedbackIds(List<Integer> currentAgentFeedbackIds) {
        this.currentAgentFeedbackIds = currentAgentFeedbackIds;
    }

    /**
     * Same lazy mapping as in TourInsightDisplay, but into a HashSet: duplicate ids collapse and
     * order is lost. Unlike getSortedVisibleTourInsights, it is not synchronized.
     */
    public Set<FeedbackNotes> getAgentFeedbackNotes() {
        if (agentFeedbackNotes != null) {
            return agentFeedbackNotes;
        }

        // A null id list caches an empty set, so ids set afterwards are never mapped.
        if (currentAgentFeedbackIds == null) {
            agentFeedbackNotes = new HashSet<>(0);
            return agentFeedbackNotes;
        }

        agentFeedbackNotes = new HashSet<>(currentAgentFeedbackIds.size());
        for(Integer feedbackId: currentAgentFeedbackIds) {
            try {
                FeedbackNotes feedbackNote = EnumHelper.getEnum(FeedbackNotes.class, feedbackId);
                agentFeedbackNotes.add(feedbackNote);
            } catch (IllegalArgumentException e) {
                // Ignore tour feedback type
            }
        }
        return agentFeedbackNotes;
    }

    public Long getPrimaryListingId() {
        return primaryListingId;
    }

    public void setPrimaryListingId(Long primaryListingId) {
        this.primaryListingId = primaryListingId;
    }

    public String getDisplayTimeZone() {
        return displayTimeZone;
    }

    public void setDisplayTimeZone(String displayTimeZone) {
        this.displayTimeZone = displayTimeZone;
    }
}
