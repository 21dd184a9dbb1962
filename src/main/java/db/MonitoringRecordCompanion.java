package db;

/**
 * The companion object of MonitoringRecord: its members (the STATUS_* values) are constants, which
 * MonitoringRecord holds itself, so the companion has none of its own.
 */
public final class MonitoringRecordCompanion {
}
