// Stand-in for Cloud Firestore's Query: the SDK is not served here; only the members this app
// calls. Ordering follows Firestore's: documents without the field are left out, values sort by
// type (null, boolean, number, string, others) and then by value, ties by document id.
package com.google.firebase.firestore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final String orderField;

    Query(FirebaseFirestore firestore, String path, String orderField) {
        this.firestore = firestore;
        this.path = path;
        this.orderField = orderField;
    }

    public Query orderBy(String field) {
        return new Query(firestore, path, field);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(this, listener);
    }

    QuerySnapshot snapshot() {
        List<JsonObject> documents = firestore.readAll(path);
        if (orderField != null) {
            for (Iterator<JsonObject> it = documents.iterator(); it.hasNext(); ) {
                if (!it.next().has(orderField)) {
                    it.remove();
                }
            }
            // The sort is stable, so equal values keep the id order of readAll.
            Collections.sort(documents, (a, b) -> compare(a.get(orderField), b.get(orderField)));
        }
        return new QuerySnapshot(firestore.gson, documents);
    }

    private static int compare(JsonElement a, JsonElement b) {
        int rankA = rank(a);
        int byType = Integer.compare(rankA, rank(b));
        if (byType != 0 || rankA == 0 || rankA > 3) {
            return byType;
        }
        JsonPrimitive x = a.getAsJsonPrimitive();
        JsonPrimitive y = b.getAsJsonPrimitive();
        if (rankA == 1) {
            return Boolean.compare(x.getAsBoolean(), y.getAsBoolean());
        }
        if (rankA == 3) {
            return x.getAsString().compareTo(y.getAsString());
        }
        if (isIntegral(x) && isIntegral(y)) {
            return Long.compare(x.getAsLong(), y.getAsLong());
        }
        return Double.compare(x.getAsDouble(), y.getAsDouble());
    }

    private static boolean isIntegral(JsonPrimitive value) {
        return value.getAsString().matches("-?\\d{1,18}");
    }

    private static int rank(JsonElement value) {
        if (value.isJsonNull()) return 0;
        if (value.isJsonPrimitive()) {
            JsonPrimitive primitive = value.getAsJsonPrimitive();
            return primitive.isBoolean() ? 1 : primitive.isNumber() ? 2 : 3;
        }
        return value.isJsonArray() ? 4 : 5;
    }
}
