// Stand-in for Firebase's com.google.firebase.FirebaseException (firebase-common), which no
// registry serves: the base of Firebase's errors.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
