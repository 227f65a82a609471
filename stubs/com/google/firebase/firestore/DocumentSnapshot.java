// Stand-in for Cloud Firestore's DocumentSnapshot: the SDK is not served here; only the members
// this app calls. Holds a copy of the document's fields, or none when it does not exist.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class DocumentSnapshot {
    private final Gson gson;
    private final JsonObject data;

    DocumentSnapshot(Gson gson, JsonObject data) {
        this.gson = gson;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /** The fields mapped onto a new valueType object, or null when the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : gson.fromJson(data, valueType);
    }
}
