package exportpreview;

/** Where the export preview's export stands. */
public enum ExportState {
    /** No export running. */
    IDLE,
    /** The selected messages are being exported. */
    EXPORTING
}
