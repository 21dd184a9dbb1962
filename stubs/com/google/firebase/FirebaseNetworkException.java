// Stand-in for Firebase's com.google.firebase.FirebaseNetworkException (firebase-common), which no
// registry serves: a Firebase call failed because of the network.
package com.google.firebase;

public class FirebaseNetworkException extends FirebaseException {
    public FirebaseNetworkException(String message) {
        super(message);
    }
}
