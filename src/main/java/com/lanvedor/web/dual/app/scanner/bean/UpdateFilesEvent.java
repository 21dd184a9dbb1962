package com.lanvedor.web.dual.app.scanner.bean;

/**
 * Posted on the event bus when the saved web files changed, so the file pages reload their lists.
 */
public final class UpdateFilesEvent {
}
