package app.core;

/**
 * The view that a HeightCallback is built for, with the object it hands its work to.
 */
public class HostView {
    /**
     * Not final and null until set after construction.
     */
    public Object delegate;
}
