// Stand-in for Cloud Firestore's FirebaseFirestore: the SDK is not served here; an in-memory
// document store with only the members this app calls. Documents are kept as JSON trees under
// their collection path (e.g. "ProgramList/p1/messages"), and a write notifies the snapshot
// listeners of its collection at once. It starts with the chat backend's data: seed.json beside
// this file ({collection path: {document id: fields}}), read at first use.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final Gson gson = new Gson();
    // Collection path -> document id -> fields; ids are kept sorted, as Firestore lists them.
    private final Map<String, TreeMap<String, JsonObject>> collections = new HashMap<>();
    private final Map<String, List<Runnable>> listeners = new HashMap<>();

    private FirebaseFirestore() {
        try (Reader in = Files.newBufferedReader(Paths.get("stubs/com/google/firebase/firestore/seed.json"))) {
            for (Map.Entry<String, JsonElement> collection : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                for (Map.Entry<String, JsonElement> document : collection.getValue().getAsJsonObject().entrySet()) {
                    write(collection.getKey(), document.getKey(), document.getValue().getAsJsonObject(), false);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** A copy of the document, or null when there is none. */
    synchronized JsonObject read(String collectionPath, String id) {
        TreeMap<String, JsonObject> documents = collections.get(collectionPath);
        JsonObject document = documents == null ? null : documents.get(id);
        return document == null ? null : document.deepCopy();
    }

    /** Copies of the collection's documents, ordered by id. */
    synchronized List<JsonObject> readAll(String collectionPath) {
        List<JsonObject> result = new ArrayList<>();
        TreeMap<String, JsonObject> documents = collections.get(collectionPath);
        if (documents != null) {
            for (JsonObject document : documents.values()) {
                result.add(document.deepCopy());
            }
        }
        return result;
    }

    /**
     * Replaces the document with fields or, when merge is set, changes only the given fields of
     * an existing one. Returns false (and writes nothing) when merging into a missing document.
     */
    synchronized boolean write(String collectionPath, String id, JsonObject fields, boolean merge) {
        TreeMap<String, JsonObject> documents = collections.get(collectionPath);
        if (documents == null) {
            documents = new TreeMap<>();
            collections.put(collectionPath, documents);
        }
        JsonObject document = documents.get(id);
        if (merge) {
            if (document == null) {
                return false;
            }
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                document.add(field.getKey(), field.getValue().deepCopy());
            }
        } else {
            documents.put(id, fields.deepCopy());
        }
        for (Runnable listener : listenersOf(collectionPath)) {
            listener.run();
        }
        return true;
    }

    synchronized ListenerRegistration listen(Query query, EventListener<QuerySnapshot> listener) {
        final List<Runnable> registered = listenersOf(query.path);
        final Runnable delivery = () -> listener.onEvent(query.snapshot(), null);
        registered.add(delivery);
        delivery.run();
        return () -> registered.remove(delivery);
    }

    private List<Runnable> listenersOf(String collectionPath) {
        List<Runnable> registered = listeners.get(collectionPath);
        if (registered == null) {
            registered = new CopyOnWriteArrayList<>();
            listeners.put(collectionPath, registered);
        }
        return registered;
    }
}
