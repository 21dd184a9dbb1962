// Stand-in for Firebase's data transport event priority (com.google.android.datatransport.Priority),
// which no registry serves; used only by a merged case of app.ads2.AdsHelper (the scheduler config).
package w3;

public enum c {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
