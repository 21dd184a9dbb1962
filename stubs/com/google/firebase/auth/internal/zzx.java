// Stand-in for Firebase Auth's internal signed-in user class com.google.firebase.auth.internal.zzx,
// which no registry serves; nothing of it is called here, it is only held.
package com.google.firebase.auth.internal;

public class zzx {
}
