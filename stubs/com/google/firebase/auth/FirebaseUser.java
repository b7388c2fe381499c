// Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseUser (firebase-auth, served by no
// registry): the signed-in user as the project reads it.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract boolean isAnonymous();
}
