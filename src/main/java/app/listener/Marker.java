/*
 * Empty interface that declares no members.
 */
package app.listener;

public interface Marker {}
