/*
 * Empty interface with no methods or constants of its own.
 */
package app.webui;

public interface ActionMarker {
}
