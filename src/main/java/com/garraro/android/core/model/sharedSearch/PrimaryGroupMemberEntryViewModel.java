/*
 * Immutable row model for one entry in a group member list. It holds the title and subtitle text,
 * an image URI, two int values for call-to-action and placeholder text, and flags that mark the
 * entry as an invite, an agent section, a pending invitation or a one-click add. It also holds the
 * member or invite id with its membership type. The constructor is private, so instances come only
 * from Builder.build(); every field is final and is copied once from the builder.
 */
package com.garraro.android.core.model.sharedSearch;

import java.io.Serializable;

public class PrimaryGroupMemberEntryViewModel implements Serializable {

    private final String entryTitle;
    private final String entrySubtitle;
    /**
     * Held as an int rather than a String, as memberPlaceHolderText is too; an unset value reads
     * 0.
     */
    private final int ctaText;
    private final String imageURI;
    private final int memberPlaceHolderText;
    private final boolean isInvitingNewMember;
    private final boolean isAgentSection;
    private final boolean isPendingInvitation;
    /**
     * Primitive long ids, so an absent member or invite reads 0 instead of null, and a caller
     * cannot tell an unset id from a real id of 0.
     */
    private final long loginGroupMemberId;
    private final long inviteId;
    private final boolean isOneClickAdd;
    /**
     * The only reference-typed field besides the strings; it stays null if membershipType(...) is
     * never called.
     */
    private final LoginGroupMembershipType membershipType;

    /**
     * Copies all twelve builder fields one by one. A field added to both classes must also be
     * copied here, or it silently keeps its default.
     */
    private PrimaryGroupMemberEntryViewModel(Builder builder) {
        this.entryTitle = builder.entryTitle;
        this.entrySubtitle = builder.entrySubtitle;
        this.ctaText = builder.ctaText;
        this.imageURI = builder.imageURI;
        this.memberPlaceHolderText = builder.memberPlaceHolderText;
        this.isInvitingNewMember = builder.isInvitingNewMember;
        this.isAgentSection = builder.isAgentSection;
        this.isPendingInvitation = builder.isPendingInvitation;
        this.loginGroupMemberId = builder.loginGroupMemberId;
        this.inviteId = builder.inviteId;
        this.isOneClickAdd = builder.isOneClickAdd;
        this.membershipType = builder.membershipType;
    }

    public String getEntryTitle() {
        return entryTitle;
    }

    public String getEntrySubtitle() {
        return entrySubtitle;
    }

    public int getCtaText() {
        return ctaText;
    }

    public String getImageURI() {
        return imageURI;
    }

    public int getMemberPlaceHolderText() {
        return memberPlaceHolderText;
    }

    public boolean isInvitingNewMember() {
        return isInvitingNewMember;
    }

    public boolean isAgentSection() {
        return isAgentSection;
    }

    public long getLoginGroupMemberId() {
        return loginGroupMemberId;
    }

    public boolean isPendingInvitation() {
        return isPendingInvitation;
    }

    public long getInviteId() {
        return inviteId;
    }

    public boolean isOneClickAdd() {
        return isOneClickAdd;
    }

    public LoginGroupMembershipType getMembershipType() {
        return membershipType;
    }

    /**
     * Setters return the builder for chaining and may run in any order, with the last call for
     * each field winning. Unset fields give null strings, 0 for the ints and ids, and false for
     * the flags.
     */
    public static final class Builder {
        private String entryTitle;
        private String entrySubtitle;
        private int ctaText;
        private String imageURI;
        private int memberPlaceHolderText;
        private boolean isInvitingNewMember;
        private boolean isAgentSection;
        private boolean isPendingInvitation;
        private long loginGroupMemberId;
        private long inviteId;
        private boolean isOneClickAdd;
        private LoginGroupMembershipType membershipType;

        public Builder(){}

        public Builder entryTitle(String entryTitle) {
            this.entryTitle = entryTitle;
            return this;
        }

        public Builder entrySubtitle(String entrySubtitle) {
            this.entrySubtitle = entrySubtitle;
            return this;
        }

        public Builder ctaText(int ctaText) {
            this.ctaText = ctaText;
            return this;
        }

        public Builder imageURI(String imageURI) {
            this.imageURI = imageURI;
            return this;
        }

        public Builder memberPlaceHolderText(int memberPlaceHolderText) {
            this.memberPlaceHolderText = memberPlaceHolderText;
            return this;
        }

        public Builder isInvitingNewMember(boolean isInvitingNewMember) {
            this.isInvitingNewMember = isInvitingNewMember;
            return this;
        }

        public Builder isAgentSection(boolean isAgentSection) {
            this.isAgentSection = isAgentSection;
            return this;
        }

        public Builder isPendingInvitation(boolean isPendingInvitation) {
            this.isPendingInvitation = isPendingInvitation;
            return this;
        }

        public Builder isOneClickAdd(boolean isOneClickAdd) {
            this.isOneClickAdd = isOneClickAdd;
            return this;
        }

        public Builder loginGroupMemberId(long loginGroupMemberId) {
            this.loginGroupMemberId = loginGroupMemberId;
            return this;
        }

        public Builder inviteId(long inviteId) {
            this.inviteId = inviteId;
            return this;
        }

        public Builder membershipType(LoginGroupMembershipType membershipType) {
            this.membershipType = membershipType;
            return this;
        }

        /**
         * Takes a snapshot, so later setter calls on the same builder do not change models already
         * built. For example, building once, then calling inviteId(5) and building again, yields
         * one model with inviteId 0 and one with inviteId 5.
         */
        public PrimaryGroupMemberEntryViewModel build() {
            return new PrimaryGroupMemberEntryViewModel(this);
        }
    }
}
