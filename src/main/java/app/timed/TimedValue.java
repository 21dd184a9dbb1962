/*
 * Holds a long timestamp together with a Payload in two final fields.
 */
package app.timed;

public final class TimedValue
{
    public final long timestamp;
    public final Payload data;
    
    public TimedValue(final long timestamp, final Payload data) {
        this.timestamp = timestamp;
        this.data = data;
    }
}
