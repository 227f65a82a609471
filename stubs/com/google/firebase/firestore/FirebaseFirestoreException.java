// Stand-in for Cloud Firestore's FirebaseFirestoreException: the SDK is not served here; the
// error a failed store call reports.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
