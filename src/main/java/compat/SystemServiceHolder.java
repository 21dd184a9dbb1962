package compat;

import app.dispatch4.DisplayListener;

/**
 * Holds a system service for the part of the player that reads it; kind 3 is the DisplayListener
 * that watches the display through the window manager (below API 17).
 */
public final class SystemServiceHolder implements DisplayListener {
    public final Object service;
    public final int kind;

    public SystemServiceHolder(Object service, int kind) {
        // The service is stored as given; kind tells the reading side what it holds.
        this.service = service;
        this.kind = kind;
    }
}
