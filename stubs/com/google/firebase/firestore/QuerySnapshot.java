// Stand-in for Cloud Firestore's QuerySnapshot: the SDK is not served here; only the members this
// app calls. Holds copies of the query's documents in query order.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {
    private final Gson gson;
    private final List<JsonObject> documents;

    QuerySnapshot(Gson gson, List<JsonObject> documents) {
        this.gson = gson;
        this.documents = documents;
    }

    public <T> List<T> toObjects(Class<T> clazz) {
        List<T> objects = new ArrayList<>();
        for (JsonObject document : documents) {
            objects.add(gson.fromJson(document, clazz));
        }
        return objects;
    }
}
