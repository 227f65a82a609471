// Stand-in for Cloud Firestore's DocumentReference: the SDK is not served here; only the members
// this app calls. Objects are stored as their bean fields (through Gson), and every call finishes
// at once, so the returned Tasks are already complete.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, this.collectionPath + "/" + id + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(firestore.gson, firestore.read(collectionPath, id)));
    }

    public Task<Void> set(Object data) {
        firestore.write(collectionPath, id, firestore.gson.toJsonTree(data).getAsJsonObject(), false);
        return Tasks.forResult(null);
    }

    /** Changes the given fields; fails, as Firestore does, when the document does not exist. */
    public Task<Void> update(Map<String, Object> data) {
        JsonObject fields = new JsonObject();
        for (Map.Entry<String, Object> field : data.entrySet()) {
            fields.add(field.getKey(), firestore.gson.toJsonTree(field.getValue()));
        }
        if (!firestore.write(collectionPath, id, fields, true)) {
            return Tasks.forException(new FirebaseFirestoreException(
                    "NOT_FOUND: No document to update: " + collectionPath + "/" + id));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Fields and values must come in pairs");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }
}
