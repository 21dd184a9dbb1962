/*
 * Mutable holder for a single boolean, isOpen. The value is set at construction and can be changed
 * later with setOpen.
 */
package com.lanvedor.web.dual.app.scanner.bean;

public final class OpenDetailEvent {
    private boolean isOpen;

    public OpenDetailEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public final boolean isOpen() {
        return this.isOpen;
    }

    public final void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }
}
