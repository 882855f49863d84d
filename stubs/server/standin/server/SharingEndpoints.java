// LOCAL STAND-IN for the company's web server: sharing favorites with a co-buyer, and the group's comments.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import redfin.search.protos.FavoriteData;
import redfin.search.protos.FavoriteType;
import redfin.search.protos.HomeData;
import redfin.search.protos.HomeSearchResult;
import redfin.search.protos.ProtoHome;
import redfin.search.protos.SharedSearchExtension;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Timestamp;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * The login groups of login-groups.json, kept in memory while the stand-in runs: the signed-in user's groups
 * (LoginService.getLoginGroupsInfo: get-all-login-groups-info, each group with the other members, the user's own
 * membership and the pending invites), an invite by email (groupInvite/create: the user's group, made for them if they
 * have none), revoking it (groupInvite/revoke) and removing a member (remove-group-member), the homes that the members
 * of the user's group favorited (FavoritesService.getSharedFavorites: favorites/ours), and the group's comments on a
 * home (propertyCommentsInfo; user-comments/create and delete, from a member of the group only).
 */
final class SharingEndpoints {
    private static final int PRIMARY = 1;

    private final StandInData data;
    private final JsonArray groups;
    private long nextId = 9000;

    SharingEndpoints(StandInData data, File dataDir) throws IOException {
        this.data = data;
        groups = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "login-groups.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("items");
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/stingray/do/v1/get-all-login-groups-info", this::groupsInfo);
        routes.put("/stingray/do/groupInvite/create", this::invite);
        routes.put("/stingray/do/groupInvite/revoke", this::revoke);
        routes.put("/stingray/do/remove-group-member", this::removeMember);
        routes.put("/stingray/do/mobile/api/v1/favorites/ours", this::ours);
        routes.put("/stingray/api/v1/home/details/propertyCommentsInfo", this::comments);
        routes.put("/stingray/do/api/v1/user-comments/create", this::comment);
        routes.put("/stingray/do/api/v1/user-comments/delete", this::deleteComment);
    }

    /** The group that [loginId] is a member of, or null. */
    private JsonObject groupOf(long loginId) {
        for (JsonElement g : groups) {
            for (JsonElement m : g.getAsJsonObject().getAsJsonArray("members")) {
                if (m.getAsJsonObject().get("loginId").getAsLong() == loginId) return g.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject memberInfo(JsonObject member) {
        JsonObject user = data.byId(data.users, "loginId", member.get("loginId").getAsLong());
        JsonObject info = new JsonObject();
        info.add("id", member.get("id"));
        info.add("membershipType", member.get("type"));
        info.add("loginId", member.get("loginId"));
        info.add("firstName", user.get("firstName"));
        info.add("lastName", user.get("lastName"));
        info.add("emailAddress", user.get("email"));
        info.addProperty("receivesCommentUpdates", true);
        info.addProperty("receivesFavoriteUpdates", true);
        return info;
    }

    private Reply groupsInfo(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        long loginId = user.get("loginId").getAsLong();
        JsonArray infos = new JsonArray();
        synchronized (groups) {
            JsonObject group = groupOf(loginId);
            if (group != null) {
                JsonObject info = new JsonObject();
                info.add("groupId", group.get("id"));
                info.add("groupName", group.get("name"));
                JsonArray others = new JsonArray();
                for (JsonElement m : group.getAsJsonArray("members")) {
                    JsonObject member = m.getAsJsonObject();
                    if (member.get("loginId").getAsLong() == loginId) info.add("requestedMember", memberInfo(member));
                    else others.add(memberInfo(member));
                }
                info.add("otherGroupMemberInfos", others);
                info.add("pendingInvites", group.getAsJsonArray("invites").deepCopy());
                info.addProperty("sharedSavedSearchesEnabled", false);
                infos.add(info);
            }
        }
        JsonObject payload = new JsonObject();
        payload.add("loginGroupInfos", infos);
        payload.addProperty("isSharedSearchAgentInviteRequirementsMet", true);
        return Reply.envelope(payload);
    }

    /** Invites an email into the user's group as a co-buyer: one co-buyer (or invite) a group, never oneself. */
    private Reply invite(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        String email = request.param("email");
        String type = request.param("membershipTypeId");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.envelope(101, "Not an email address", null);
        if (email.equalsIgnoreCase(user.get("email").getAsString())) return Reply.envelope(101, "You are in your group", null);
        if (type == null || !type.matches("[123]")) return Reply.envelope(101, "No such membership", null);
        long loginId = user.get("loginId").getAsLong();
        synchronized (groups) {
            JsonObject group = groupOf(loginId);
            if (group == null) {
                group = new JsonObject();
                group.addProperty("id", nextId++);
                group.addProperty("name", user.get("firstName").getAsString() + "'s group");
                JsonArray members = new JsonArray();
                JsonObject self = new JsonObject();
                self.addProperty("id", nextId++);
                self.addProperty("loginId", loginId);
                self.addProperty("type", PRIMARY);
                members.add(self);
                group.add("members", members);
                group.add("invites", new JsonArray());
                group.add("comments", new JsonArray());
                groups.add(group);
            }
            if (Integer.parseInt(type) == PRIMARY) {
                for (JsonElement m : group.getAsJsonArray("members")) {
                    JsonObject member = m.getAsJsonObject();
                    if (member.get("loginId").getAsLong() != loginId && member.get("type").getAsInt() == PRIMARY) {
                        return Reply.envelope(101, "The group has a co-buyer", null);
                    }
                }
                for (JsonElement i : group.getAsJsonArray("invites")) {
                    if (i.getAsJsonObject().get("membershipType").getAsInt() == PRIMARY) {
                        return Reply.envelope(101, "A co-buyer is invited already", null);
                    }
                }
            }
            JsonObject invite = new JsonObject();
            long id = nextId++;
            invite.addProperty("inviteId", id);
            invite.addProperty("emailAddress", email);
            invite.add("invitedbyEmailAddress", user.get("email"));
            invite.add("invitedbyFirstName", user.get("firstName"));
            invite.add("loginGroupId", group.get("id"));
            invite.addProperty("invitedByLoginId", loginId);
            invite.addProperty("membershipType", Integer.parseInt(type));
            invite.addProperty("inviteToken", "invite-" + id);
            group.getAsJsonArray("invites").add(invite);
        }
        return Reply.envelope(new JsonObject());
    }

    private Reply revoke(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        String id = request.param("inviteId");
        synchronized (groups) {
            JsonObject group = groupOf(user.get("loginId").getAsLong());
            if (group != null && id != null) {
                JsonArray invites = group.getAsJsonArray("invites");
                for (JsonElement i : invites) {
                    if (i.getAsJsonObject().get("inviteId").getAsString().equals(id)) {
                        invites.remove(i);
                        return Reply.envelope(new JsonObject());
                    }
                }
            }
        }
        return Reply.envelope(5, "No such invite", null);
    }

    private Reply removeMember(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        String id = request.param("groupMemberId");
        synchronized (groups) {
            JsonObject group = groupOf(user.get("loginId").getAsLong());
            if (group != null && id != null) {
                JsonArray members = group.getAsJsonArray("members");
                for (JsonElement m : members) {
                    if (m.getAsJsonObject().get("id").getAsString().equals(id)) {
                        members.remove(m);
                        return Reply.envelope(new JsonObject());
                    }
                }
            }
        }
        return Reply.envelope(5, "No such member", null);
    }

    /**
     * The favorites of every member of the user's group (the user's own without a group), latest favorited first, each
     * with its group, whether a co-buyer favorited it, the co-buyer's name and the group's comments on it.
     */
    private Reply ours(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.status(401, "Not logged in");
        long loginId = user.get("loginId").getAsLong();
        List<Long> logins = new ArrayList<>();
        Long groupId = null;
        Map<Long, Integer> comments = new java.util.HashMap<>();
        synchronized (groups) {
            JsonObject group = groupOf(loginId);
            if (group == null) logins.add(loginId);
            else {
                groupId = group.get("id").getAsLong();
                for (JsonElement m : group.getAsJsonArray("members")) logins.add(m.getAsJsonObject().get("loginId").getAsLong());
                for (JsonElement c : group.getAsJsonArray("comments")) {
                    comments.merge(c.getAsJsonObject().get("propertyId").getAsLong(), 1, Integer::sum);
                }
            }
        }
        List<JsonObject> favorites = new ArrayList<>();
        Map<Long, Long> cobuyerFavorites = new java.util.HashMap<>();
        JsonObject cobuyer = null;
        synchronized (data.users) {
            for (long login : logins) {
                JsonObject member = data.byId(data.users, "loginId", login);
                if (member == null || !member.has("favorites")) continue;
                if (login != loginId) cobuyer = member;
                for (JsonElement f : member.getAsJsonArray("favorites")) {
                    JsonObject favorite = f.getAsJsonObject();
                    long propertyId = favorite.get("propertyId").getAsLong();
                    if (login != loginId) cobuyerFavorites.put(propertyId, login);
                    if (favorites.stream().noneMatch(o -> o.get("propertyId").getAsLong() == propertyId)) favorites.add(favorite);
                }
            }
        }
        favorites.sort(Comparator.comparing((JsonObject f) -> f.get("favorited").getAsString()).reversed());
        GisEndpoints gis = new GisEndpoints(data);
        HomeSearchResult.Builder result = HomeSearchResult.newBuilder();
        for (JsonObject favorite : favorites) {
            long propertyId = favorite.get("propertyId").getAsLong();
            JsonObject home = data.byId(data.homes, "propertyId", propertyId);
            if (home == null) continue;
            ProtoHome proto = gis.protoHome(home, Map.of());
            long day = LocalDate.parse(favorite.get("favorited").getAsString()).toEpochDay() * 86400;
            HomeData.Builder homeData = proto.getHomeData().toBuilder();
            homeData.setPersonalization(homeData.getPersonalization().toBuilder()
                    .setFavoriteData(FavoriteData.newBuilder().setFavoriteType(FavoriteType.FAVORITE)
                            .setFavoritedDate(Timestamp.newBuilder().setSeconds(day))));
            ProtoHome.Builder shared = proto.toBuilder().setHomeData(homeData);
            if (groupId != null) {
                SharedSearchExtension.Builder extension = SharedSearchExtension.newBuilder()
                        .setLoginGroupId(Int64Value.of(groupId))
                        .setCobuyerFavorite(cobuyerFavorites.containsKey(propertyId))
                        .setNumComments(comments.getOrDefault(propertyId, 0));
                if (cobuyer != null) {
                    extension.setCobuyerFirstName(cobuyer.get("firstName").getAsString())
                            .setCobuyerLastName(cobuyer.get("lastName").getAsString());
                }
                shared.setSharedSearchExtension(extension);
            }
            result.addHomes(shared);
        }
        result.setNumMatchedHomes(Int32Value.of(result.getHomesCount()));
        return Reply.proto(result.build());
    }

    /** The group's comments on a home (PropertyCommentsInfo), oldest first; the co-buyer's name and whether they favorited it. */
    private Reply comments(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        long loginId = user.get("loginId").getAsLong();
        String propertyId = request.param("propertyId");
        JsonObject payload = new JsonObject();
        payload.addProperty("loggedInUserId", loginId);
        JsonArray conversation = new JsonArray();
        synchronized (groups) {
            JsonObject group = groupOf(loginId);
            if (group != null) {
                payload.add("loginGroupId", group.get("id"));
                for (JsonElement m : group.getAsJsonArray("members")) {
                    long other = m.getAsJsonObject().get("loginId").getAsLong();
                    if (other == loginId) continue;
                    JsonObject cobuyer = data.byId(data.users, "loginId", other);
                    payload.add("cobuyerName", cobuyer.get("firstName"));
                    boolean favorite = false;
                    if (cobuyer.has("favorites")) {
                        for (JsonElement f : cobuyer.getAsJsonArray("favorites")) {
                            favorite |= f.getAsJsonObject().get("propertyId").getAsString().equals(propertyId);
                        }
                    }
                    payload.addProperty("cobuyerFavorite", favorite);
                }
                for (JsonElement c : group.getAsJsonArray("comments")) {
                    if (c.getAsJsonObject().get("propertyId").getAsString().equals(propertyId)) conversation.add(c.deepCopy());
                }
            }
        }
        JsonObject thread = new JsonObject();
        thread.add("conversation", conversation);
        thread.addProperty("numPreviousComments", 0);
        payload.add("propertyConversation", thread);
        return Reply.envelope(payload);
    }

    /** A comment on a home from a member of the group (the user's group when none is named). */
    private Reply comment(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        String text = request.param("comment");
        String propertyId = request.param("propertyId");
        if (text == null || text.isBlank()) return Reply.envelope(101, "The comment is empty", null);
        if (propertyId == null || !propertyId.matches("\\d+") || data.byId(data.homes, "propertyId", Long.parseLong(propertyId)) == null) {
            return Reply.envelope(5, "No such home", null);
        }
        long loginId = user.get("loginId").getAsLong();
        synchronized (groups) {
            JsonObject group = groupOf(loginId);
            String named = request.param("loginGroupId");
            if (group == null || (named != null && !named.equals(group.get("id").getAsString()))) {
                return Reply.envelope(3, "Not a member of the group", null);
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", nextId++);
            comment.add("groupId", group.get("id"));
            comment.addProperty("propertyId", Long.parseLong(propertyId));
            comment.addProperty("loginId", loginId);
            comment.addProperty("commenterName", user.get("firstName").getAsString() + " " + user.get("lastName").getAsString());
            comment.addProperty("comment", text);
            comment.addProperty("created", System.currentTimeMillis());
            comment.addProperty("isNotifyAgent", false);
            group.getAsJsonArray("comments").add(comment);
        }
        return Reply.envelope(new JsonObject());
    }

    /** Deletes one of the user's own comments. */
    private Reply deleteComment(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        String id = request.param("commentId");
        synchronized (groups) {
            JsonObject group = groupOf(user.get("loginId").getAsLong());
            if (group != null && id != null) {
                JsonArray comments = group.getAsJsonArray("comments");
                for (JsonElement c : comments) {
                    JsonObject comment = c.getAsJsonObject();
                    if (comment.get("id").getAsString().equals(id) && comment.get("loginId").equals(user.get("loginId"))) {
                        comments.remove(c);
                        return Reply.envelope(new JsonObject());
                    }
                }
            }
        }
        return Reply.envelope(5, "No such comment of yours", null);
    }
}
