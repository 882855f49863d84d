// LOCAL STAND-IN for the company's web server: the account calls (sign-in steps, password, sign-out, settings).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import standin.server.StandInServer.Reply;
import standin.server.StandInServer.Request;
import standin.server.StandInServer.StandInData;

/**
 * Whether an email has a login, signing out, the password mails and setting a password by a mailed token, changing a
 * password, and the signed-in user's personal information and alert settings. Changes are kept in users.json's objects while the stand-in runs;
 * a mail's token (data.mailedTokens), which its link carries, is also written to mail.log in StandInServer.WORK.
 */
final class AccountEndpoints {
    private final StandInData data;
    private final LaunchEndpoints launch;
    /** Logins made while the stand-in runs (their ids follow 92550). */
    private final java.util.concurrent.atomic.AtomicInteger registered = new java.util.concurrent.atomic.AtomicInteger();

    /** The mails sent, one a line (kind, address, token), as a user's mailbox would hold them. */
    private final File outbox = new File(StandInServer.WORK, "mail.log");

    /** The passcode last mailed to each login (sign-in, two-step verification, turning it off). */
    private final Map<Long, String> passcodes = new ConcurrentHashMap<>();
    /** Two-step sign-ins whose password was right: token -> login id, until the mailed code is given. */
    private final Map<String, Long> mfaTokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    AccountEndpoints(StandInData data, LaunchEndpoints launch) {
        this.data = data;
        this.launch = launch;
        outbox.delete();
    }

    void register(Map<String, Function<Request, Reply>> routes) {
        routes.put("/stingray/do/email-is-registered", this::emailIsRegistered);
        routes.put("/stingray/apple-login/unverified", this::appleUnverifiedAccount);
        routes.put("/stingray/do/api-create-no-password-login", this::register);
        // an account made with a password (the debug menu's Smart Lock account): the same, and it signs in with it
        routes.put("/stingray/do/api-create-login", this::register);
        routes.put("/stingray/do/login", this::logOut);
        routes.put("/stingray/do/api-send-reset-password-email", r -> mail(r, "reset"));
        routes.put("/stingray/do/api-send-set-password-email", r -> mail(r, "set"));
        routes.put("/stingray/do/api/set-password", this::setPassword);
        routes.put("/stingray/do/api/change-password", this::changePassword);
        routes.put("/stingray/do/api/login/aboutMe", this::aboutMe);
        routes.put("/stingray/tours/checkout/handleContactInfoSubmission", this::tourContactInfo);
        routes.put("/stingray/do/api-login", this::logIn);
        routes.put("/stingray/do/send-signin-passcode-email", this::sendPasscode);
        routes.put("/stingray/do/api/account-settings/sendDisableMfaCodeEmail", this::sendDisableCode);
        routes.put("/stingray/do/api/account-settings/disableMfa", this::disableMfa);
        routes.put("/stingray/do/delete-account", this::deleteAccount);
        routes.put("/stingray/mobile/api-update-notification-settings", this::updateNotificationSettings);
        routes.put("/myredfin/alerts-settings/get", this::alertSettings);
        routes.put("/myredfin/alerts-settings/update_v2", this::updateAlertSetting);
        routes.put("/stingray/api/v1/rentals/alertSettings/recommendations/channel/*", this::rentalRecommendations);
    }

    /**
     * The contact details that a tour checkout's about-yourself step sends (VerificationService
     * submitBrokerageContactInfo: formData, a CreateTourForm's firstName, lastName, email and phone) for the signed-in
     * user: kept on the user, an email that another user has is refused (INVALID_ARGUMENT, 101); answered with the phone's
     * check (verified when it has ten digits) and the user's updated login. A signed-out asker's go to contactInfo.
     */
    private Reply tourContactInfo(Request request) {
        if (!"POST".equals(request.method)) return Reply.status(405, "POST only");
        JsonObject user = data.user(request);
        if (user == null) return contactInfo(request);
        JsonObject form = JsonParser.parseString(String.valueOf(request.param("formData"))).getAsJsonObject();
        JsonObject other = userByEmail(form.has("email") ? form.get("email").getAsString() : null);
        if (other != null && other != user) return Reply.envelope(101, "That email has a login already", null);
        for (String field : new String[]{"firstName", "lastName", "email", "phone"}) {
            if (!form.has(field) || form.get(field).getAsString().isBlank()) return Reply.envelope(101, field + " is missing", null);
            user.addProperty(field, form.get(field).getAsString().trim());
        }
        JsonObject whitepages = new JsonObject();
        whitepages.addProperty("phoneVerified", user.get("phone").getAsString().replaceAll("\\D", "").length() == 10);
        JsonObject result = new JsonObject();
        result.add("whitepagesResponse", whitepages);
        result.add("customerLogin", launch.login(user, false));
        return Reply.envelope(result);
    }

    /** Logins made from a signed-out asker's contact details while the stand-in runs (their ids follow 96650). */
    private final java.util.concurrent.atomic.AtomicInteger made = new java.util.concurrent.atomic.AtomicInteger();

    /**
     * A signed-out asker's contact details, sent before their tour request (VerificationService.submitBrokerageContactInfo:
     * formData, a CreateTourForm's JSON with firstName, lastName, email and phone): a login is made from them and signed in
     * (the answer's cookies), and the answer (BrokerageContactResponse) carries it; an e-mail that has a login gets
     * EMAIL_IN_USE.
     */
    private Reply contactInfo(Request request) {
        JsonObject form;
        try {
            form = JsonParser.parseString(String.valueOf(request.param("formData"))).getAsJsonObject();
        } catch (RuntimeException e) {
            form = new JsonObject();
        }
        String email = form.has("email") && !form.get("email").isJsonNull() ? form.get("email").getAsString().trim() : "";
        if (!email.contains("@")) return Reply.envelope(101, "an email address is needed", null);
        JsonObject user = new JsonObject();
        synchronized (data.users) {
            if (userByEmail(email) != null) return Reply.envelope(102, "an account uses this email", null);
            user.addProperty("loginId", 96650 + made.incrementAndGet());
            user.addProperty("email", email);
            for (String key : new String[]{"firstName", "lastName", "phone"}) {
                user.add(key, form.has(key) ? form.get(key) : JsonNull.INSTANCE);
            }
            user.addProperty("accessLevel", 1);
            data.users.add(user);
        }
        JsonObject answer = new JsonObject();
        answer.add("whitepagesResponse", new JsonObject());
        answer.add("customerLogin", launch.login(user, true));
        Reply reply = Reply.envelope(answer);
        reply.headers.addAll(launch.session(user).headers);
        return reply;
    }

    private JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonElement e : data.users) {
            if (e.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject body(Request request) {
        return JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** ExistingUserResponse of the body's loginEmail. */
    private Reply emailIsRegistered(Request request) {
        JsonObject user = userByEmail(body(request).get("loginEmail").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("exists", user != null);
        o.addProperty("suggestedSignInAuthority", "");
        o.addProperty("suggestSignInViaEmail", false);
        o.addProperty("hasPasswordSet", user != null && user.has("password"));
        o.addProperty("mfaRequired", false);
        o.addProperty("mfaEnabled", user != null && mfaOn(user));
        return Reply.envelope(o);
    }

    /**
     * The login that an Apple ID token's e-mail (its payload's "email" claim) names, for the account confirmation
     * screen (UnverifiedAccountPayload); a token without such an e-mail or login is refused.
     */
    private Reply appleUnverifiedAccount(Request request) {
        String token = request.param("appleIdToken");
        String[] parts = token == null ? new String[0] : token.split("\\.");
        JsonObject claims = parts.length < 2 ? new JsonObject() : JsonParser.parseString(
                new String(java.util.Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject user = claims.has("email") ? userByEmail(claims.get("email").getAsString()) : null;
        if (user == null) return Reply.envelope(100, "no login for this Apple ID", null);
        JsonObject o = new JsonObject();
        o.addProperty("appleIdToken", token);
        o.addProperty("email", user.get("email").getAsString());
        return Reply.envelope(o);
    }

    /**
     * A new login without a password (LoginService.registerUserNoPassword: email, first_name, last_name, phone_number),
     * kept with the users while the stand-in runs and signed in; an email that has a login is refused.
     */
    private Reply register(Request request) {
        if (!"POST".equals(request.method)) return Reply.status(405, "POST only");
        String email = request.param("email");
        if (email == null || !email.contains("@")) return Reply.envelope(100, "email is missing", null);
        JsonObject user = new JsonObject();
        synchronized (data.users) {
            if (userByEmail(email) != null) return Reply.envelope(106, "Email already registered", null);
            user.addProperty("loginId", 92550 + registered.incrementAndGet());
            user.addProperty("email", email.trim());
            user.addProperty("firstName", request.param("first_name"));
            user.addProperty("lastName", request.param("last_name"));
            user.addProperty("phone", request.param("phone_number"));
            if (request.param("pwd") != null) user.addProperty("password", request.param("pwd"));
            user.addProperty("accessLevel", 1);
            data.users.add(user);
        }
        JsonObject wrapped = new JsonObject();
        wrapped.add("login", launch.login(user, true));
        // the session's cookies, with the login wrapped as this call answers it
        Reply reply = Reply.envelope(wrapped);
        reply.headers.addAll(launch.session(user).headers);
        return reply;
    }

    /** LogoutRequest: the session of the request's cookie ends. */
    private Reply logOut(Request request) {
        if (!body(request).get("logout").getAsBoolean()) return Reply.envelope(100, "logout is missing", null);
        String token = request.cookies.getOrDefault("RF_W_AUTH", request.cookies.get("RF_AUTH"));
        if (token != null) data.sessions.remove(token);
        return Reply.envelope(JsonNull.INSTANCE);
    }

    /** A reset or set-password mail to a user: a new token that sets that user's password. */
    private Reply mail(Request request, String kind) {
        JsonObject user = userByEmail(request.param("email"));
        if (user == null) return Reply.envelope(105, "Email not registered", null);
        String token = UUID.randomUUID().toString().replace("-", "");
        data.mailedTokens.put(token, user.get("loginId").getAsLong());
        try (PrintWriter w = new PrintWriter(new FileWriter(outbox, true))) {
            w.println(kind + " " + user.get("email").getAsString() + " token=" + token);
        } catch (IOException e) {
            return Reply.status(500, "the mail was not sent: " + e);
        }
        return Reply.envelope(JsonNull.INSTANCE);
    }

    /** A mailed token's user gets password1 (equal to password2) and a session, as by signing in. */
    private Reply setPassword(Request request) {
        String password = request.param("password1");
        if (password == null || password.isEmpty() || !password.equals(request.param("password2"))) {
            return Reply.envelope(103, "The passwords do not match", null);
        }
        Long loginId = data.mailedTokens.remove(String.valueOf(request.param("token")));
        if (loginId == null) return Reply.envelope(106, "The link has expired", null);
        JsonObject user = data.byId(data.users, "loginId", loginId);
        user.addProperty("password", password);
        return launch.session(user);
    }

    /** The signed-in user's password becomes password1 (equal to password2) once currentPassword matches. */
    private Reply changePassword(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        if (!user.has("password") || !user.get("password").getAsString().equals(request.param("currentPassword"))) {
            return Reply.envelope(103, "Invalid password", null);
        }
        String password = request.param("password1");
        if (password == null || password.isEmpty() || !password.equals(request.param("password2"))) {
            return Reply.envelope(100, "The passwords do not match", null);
        }
        user.addProperty("password", password);
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", 0);
        return Reply.envelope(o);
    }

    /**
     * AboutMeDTO of the signed-in user (GET), or its name, email and phone set from the form (POST: firstName,
     * lastName, email, phoneNumber, phoneTypeId); an email that another user has is refused.
     */
    private Reply aboutMe(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        if ("POST".equals(request.method)) {
            JsonObject other = userByEmail(request.param("email"));
            if (other != null && other != user) return Reply.envelope(107, "That email has a login already", null);
            for (String field : new String[]{"firstName", "lastName", "email"}) {
                String value = request.param(field);
                if (value == null || value.isBlank()) return Reply.envelope(100, field + " is missing", null);
                user.addProperty(field, value.trim());
            }
            user.addProperty("phone", String.valueOf(request.param("phoneNumber")));
            user.addProperty("phoneTypeId", request.param("phoneTypeId"));
            return Reply.envelope(JsonNull.INSTANCE);
        }
        JsonObject o = new JsonObject();
        o.add("firstName", user.get("firstName"));
        o.add("lastName", user.get("lastName"));
        o.add("phoneNumber", user.get("phone"));
        o.add("phoneTypeId", user.has("phoneTypeId") ? user.get("phoneTypeId") : JsonNull.INSTANCE);
        o.addProperty("defaultPhoto", "https://" + request.host + "/photo/avatar/" + user.get("loginId").getAsLong() + ".png");
        o.add("photo", JsonNull.INSTANCE);
        o.addProperty("isAgent", false);
        o.add("email", user.get("email"));
        return Reply.envelope(o);
    }

    /** AlertSettings of the signed-in user: the email subscriptions set, and the seller updates offered to a user selling a home. */
    private Reply alertSettings(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        JsonObject o = new JsonObject();
        o.add("EmailSubscriptions", subscriptions(user));
        JsonObject seller = new JsonObject();
        seller.addProperty("sellerUpdatesEmailSettingsEnabled", user.has("sellsHome") && user.get("sellsHome").getAsBoolean());
        o.add("SellerUpdatesData", seller);
        return Reply.envelope(o);
    }

    private static JsonObject subscriptions(JsonObject user) {
        if (!user.has("emailSubscriptions")) user.add("emailSubscriptions", new JsonObject());
        return user.getAsJsonObject("emailSubscriptions");
    }

    /** AlertSettingPostBody: one email subscription (settingType) of the signed-in user turned on or off. */
    private Reply updateAlertSetting(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        JsonObject body = body(request);
        if (!"EmailSubscriptions".equals(body.get("settingAPI").getAsString())) return Reply.envelope(100, "Unknown setting", null);
        subscriptions(user).addProperty(body.get("settingType").getAsString(), Boolean.parseBoolean(body.get("settingValue").getAsString()));
        return Reply.envelope(JsonNull.INSTANCE);
    }

    private static boolean mfaOn(JsonObject user) {
        return user.has("mfaEnabled") && user.get("mfaEnabled").getAsBoolean();
    }

    /** A new six-digit passcode for [user], mailed to it as [kind]. */
    private Reply mailPasscode(JsonObject user, String kind, JsonElement answer) {
        // no leading zero: the app sends a code as a number
        String code = String.valueOf(100_000 + random.nextInt(900_000));
        passcodes.put(user.get("loginId").getAsLong(), code);
        try (PrintWriter w = new PrintWriter(new FileWriter(outbox, true))) {
            w.println(kind + " " + user.get("email").getAsString() + " code=" + code);
        } catch (IOException e) {
            return Reply.status(500, "the mail was not sent: " + e);
        }
        return Reply.envelope(answer);
    }

    /**
     * Signing in (the form's email): with pwd and enableMfaStatus, a right password mails a passcode and answers its
     * token (LoginForMfaResult); with token and otp, the mailed passcode of that token signs in and turns two-step
     * verification on (a wrong one is refused, its payload saying the code is still valid). Otherwise the password
     * signs in, unless the user has two-step verification on.
     */
    private Reply logIn(Request request) {
        if (!"POST".equals(request.method)) return Reply.status(405, "POST only");
        JsonObject user = userByEmail(request.param("email"));
        if (user == null) return Reply.envelope(105, "Email not registered", null);
        long loginId = user.get("loginId").getAsLong();
        if (request.param("otp") != null) {
            Long tokenLogin = mfaTokens.get(String.valueOf(request.param("token")));
            // INVALID_STATE (119): the code is wrong, the payload telling whether the mailed one still holds
            JsonObject payload = new JsonObject();
            payload.addProperty("hasValidPasscode", tokenLogin != null && passcodes.containsKey(loginId));
            if (tokenLogin == null || tokenLogin != loginId) return Reply.envelope(119, "The sign-in has expired", payload);
            if (!request.param("otp").equals(passcodes.get(loginId))) return Reply.envelope(119, "Invalid passcode", payload);
            mfaTokens.remove(request.param("token"));
            passcodes.remove(loginId);
            if ("true".equals(request.param("enableMfaStatus"))) user.addProperty("mfaEnabled", true);
            return launch.session(user);
        }
        String password = request.param("pwd");
        if (password == null) return Reply.envelope(100, "email or pwd is missing", null);
        if (!user.has("password") || !user.get("password").getAsString().equals(password)) {
            return Reply.envelope(103, "Invalid password", null);
        }
        if ("true".equals(request.param("enableMfaStatus"))) {
            String token = UUID.randomUUID().toString().replace("-", "");
            mfaTokens.put(token, loginId);
            JsonObject answer = new JsonObject();
            answer.addProperty("token", token);
            return mailPasscode(user, "mfa", answer);
        }
        if (mfaOn(user)) return Reply.envelope(108, "Two-step verification is on: sign in with the emailed code", null);
        return launch.session(user);
    }

    /** SendOtpRequest: a new passcode mailed to its email's user. */
    private Reply sendPasscode(Request request) {
        JsonObject user = userByEmail(body(request).get("email").getAsString());
        if (user == null) return Reply.envelope(105, "Email not registered", null);
        return mailPasscode(user, "passcode", JsonNull.INSTANCE);
    }

    /** The signed-in user, who has two-step verification on, is mailed a code that turns it off. */
    private Reply sendDisableCode(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        if (!mfaOn(user)) return Reply.envelope(100, "Two-step verification is off", null);
        return mailPasscode(user, "disable", JsonNull.INSTANCE);
    }

    /** The mailed code (otp) turns the signed-in user's two-step verification off. */
    private Reply disableMfa(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        long loginId = user.get("loginId").getAsLong();
        // no code mailed: INVALID_STATE (119); a wrong one: INVALID_ARGUMENT (101)
        if (!passcodes.containsKey(loginId)) return Reply.envelope(119, "No code was mailed", null);
        if (!passcodes.get(loginId).equals(request.param("otp"))) return Reply.envelope(101, "Invalid passcode", null);
        passcodes.remove(loginId);
        user.addProperty("mfaEnabled", false);
        return Reply.envelope(new JsonPrimitive("Two-step verification is off"));
    }

    /** The signed-in user's login is deleted, with its sessions. */
    private Reply deleteAccount(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        long loginId = user.get("loginId").getAsLong();
        data.users.remove(user);
        data.sessions.values().removeIf(id -> id == loginId);
        return Reply.envelope(JsonNull.INSTANCE);
    }

    /**
     * ChangeAlertSettingsTask's form: its tours ({"mobile": 0|1, "text": 0|1}) and recommendations ({"mobile", "email"})
     * settings are kept in the signed-in user, whose saved searches' answer (api-get-saved-search) carries them back.
     */
    private Reply updateNotificationSettings(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        String[][] kept = {{"tours", "mobile", "tourPushSetting"}, {"tours", "text", "tourTextSetting"},
                {"recommendations", "mobile", "recPushSetting"}, {"recommendations", "email", "recEmailSetting"}};
        for (String[] setting : kept) {
            if (request.param(setting[0]) == null) continue;
            JsonObject channels = JsonParser.parseString(request.param(setting[0])).getAsJsonObject();
            if (channels.has(setting[1])) user.addProperty(setting[2], channels.get(setting[1]).getAsInt() != 0);
        }
        // the favorites' and saved searches' alert frequencies (AlertsFrequencyType ids), which the saved searches'
        // answer gives back
        if (request.param("favorites") != null) {
            JsonObject favorites = JsonParser.parseString(request.param("favorites")).getAsJsonObject();
            if (favorites.has("email")) user.add("favoritesEmailFrequency", favorites.get("email"));
            if (favorites.has("mobile")) user.add("favoritesMobileFrequency", favorites.get("mobile"));
        }
        if (request.param("savedSearches") != null) {
            synchronized (data.savedSearches) {
                for (JsonElement e : JsonParser.parseString(request.param("savedSearches")).getAsJsonArray()) {
                    JsonObject setting = e.getAsJsonObject();
                    if (!setting.has("id")) continue;
                    JsonObject search = data.byId(data.savedSearches, "id", setting.get("id").getAsLong());
                    if (search == null || search.get("loginId").getAsLong() != user.get("loginId").getAsLong()) continue;
                    if (setting.has("email")) search.add("emailFrequency", setting.get("email"));
                    if (setting.has("mobile")) search.add("mobileFrequency", setting.get("mobile"));
                }
            }
        }
        return Reply.envelope(new JsonObject());
    }

    /** RentalRecommendationsTypeSettings of the channel that ends the path: kept per user and channel (PUT sets it). */
    private Reply rentalRecommendations(Request request) {
        JsonObject user = data.user(request);
        if (user == null) return Reply.envelope(4, "Not logged in", null);
        // the app reads the channel as EMAIL and writes it as email: one channel
        String channel = request.path.substring(request.path.lastIndexOf('/') + 1).toLowerCase(java.util.Locale.ROOT);
        if (!user.has("rentalRecommendations")) user.add("rentalRecommendations", new JsonObject());
        JsonObject kept = user.getAsJsonObject("rentalRecommendations");
        if ("PUT".equals(request.method)) kept.add(channel, body(request).get("alertFrequency"));
        JsonObject o = new JsonObject();
        o.addProperty("rentalsNotificationSettingsId", user.get("loginId").getAsLong() + "-" + channel);
        o.add("loginId", user.get("loginId"));
        o.addProperty("alertChannel", channel);
        o.addProperty("alertFrequency", kept.has(channel) ? kept.get(channel).getAsString() : "NEVER");
        return Reply.envelope(o);
    }
}
