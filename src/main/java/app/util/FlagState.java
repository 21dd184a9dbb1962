/*
 * A mutable holder for an on/off flag and a long timestamp.
 */
package app.util;

public final class FlagState {

    public boolean active;
    public long timestamp;

}
