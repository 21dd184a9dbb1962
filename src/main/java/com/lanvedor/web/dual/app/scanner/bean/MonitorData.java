/*
 * Empty final class with no fields, methods or state of its own.
 */
package com.lanvedor.web.dual.app.scanner.bean;

public final class MonitorData {
}
