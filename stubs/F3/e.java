// Stand-in for Firebase's data transport scheduler flag (the device conditions an upload waits for),
// which no registry serves; used only by a merged case of app.ads2.AdsHelper (the scheduler config).
package F3;

public enum e {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
