// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served here). Nothing is
// sent anywhere: traces only time themselves and keep their attributes and metrics in memory.
// Calls pass straight through.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
