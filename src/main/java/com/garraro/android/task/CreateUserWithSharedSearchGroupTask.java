/*
 * Creates a test account by posting a JSON description as the form field "data" to an admin
 * testability path, expecting an ApiResponse wrapping a Login. The constructor fills defaults for
 * missing arguments and sets the URI; getPostData builds the JSON through getCreateUserJson, and
 * call logs a line before handing off to the base class.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.Login;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.task.core.Callback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateUserWithSharedSearchGroupTask extends GetApiResponseTask<Login> {
    private String email;
    private String first;
    private String last;
    private Boolean hasCobuyer;
    private String numDuplicates;
    private String numFriends;
    private String numAgents;
    private String numPending;

    public CreateUserWithSharedSearchGroupTask(
            Context context,
            Callback<ApiResponse<Login>> callback,
            String first,
            String last,
            String email,
            Boolean hasCobuyer,
            String numDuplicates,
            String numFriends,
            String numAgents,
            String numPending) {
        super(context, callback, new TypeToken<ApiResponse<Login>>() {}.getType());
        this.first = first;
        this.last = last;
        this.email = email;
        // Null arguments default to false and "0", so every linked-account field in the JSON gets
        // a value.
        this.hasCobuyer = hasCobuyer == null ? false : hasCobuyer.booleanValue();
        this.numDuplicates = numDuplicates == null ? "0" : numDuplicates;
        this.numFriends = numFriends == null ? "0" : numFriends;
        this.numAgents = numAgents == null ? "0" : numAgents;
        this.numPending = numPending == null ? "0" : numPending;

        // The URI is assigned here because this base constructor takes no URI.
        uri =
                new Uri.Builder()
                        .scheme("https")
                        .path("/tools/api/admin/testability/create")
                        .build();
    }

    @Override
    public PostData getPostData() {
        try {
            PostData.FormBuilder formBuilder = new PostData.FormBuilder().add("data", getCreateUserJson());
            return formBuilder.build();
        } catch (JSONException e) {
            Log.e("redfin", "Json exception: " + e);
            return null;
        }
    }

    @Override
    public ApiResponse<Login> call() throws Exception {
        Log.v("redfin", "Attempting to create account");
        return super.call();
    }

    /**
     * Builds one account request: a gc block with market 1 and writeToDynamo false, a person with
     * both names and context role 3, a login with the email marked verified, zero property notes,
     * and a linkedAccounts.gc block holding the cobuyer flag and the four counts. The counts are
     * sent as strings exactly as given or defaulted.
     */
    private String getCreateUserJson() throws JSONException {
        JSONObject createUserJson = new JSONObject();
        createUserJson.put("numAccounts", "1");

        JSONObject gcJson = new JSONObject();
        gcJson.put("market", 1);
        gcJson.put("writeToDynamo", false);

        createUserJson.put("gc", gcJson);

        JSONObject personJson = new JSONObject();
        personJson.put("firstName", this.first);
        personJson.put("lastName", this.last);

        JSONArray contextRoles = new JSONArray();
        contextRoles.put(3);
        personJson.put("contextRoles", contextRoles);

        createUserJson.put("person", personJson);

        JSONObject loginJson = new JSONObject();
        loginJson.put("email", this.email);
        loginJson.put("emailVerified", true);

        createUserJson.put("login", loginJson);
        createUserJson.put("numPropertyNotes", "0");

        JSONObject linkedAccounts = new JSONObject();
        JSONObject linkedGc = new JSONObject();
        linkedGc.put("hasCobuyer", this.hasCobuyer);
        linkedGc.put("numDuplicates", this.numDuplicates);
        linkedGc.put("numFriends", this.numFriends);
        linkedGc.put("numAgents", this.numAgents);
        linkedGc.put("numPending", this.numPending);

        linkedAccounts.put("gc", linkedGc);
        createUserJson.put("linkedAccounts", linkedAccounts);

        return createUserJson.toString();
    }
}
