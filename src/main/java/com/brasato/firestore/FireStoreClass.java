/*
 * Declares an empty public class that has no fields or methods.
 */
package com.brasato.firestore;

public class FireStoreClass {
}
