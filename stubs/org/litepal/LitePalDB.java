// Stand-in for LitePal (org.litepal.LitePalDB), which no registry serves.
package org.litepal;

/** Names one database file (NAME.db in the app's database folder) that LitePal.use switches to. */
public final class LitePalDB {
    private final String dbName;
    private final int version;

    public LitePalDB(String dbName, int version) {
        this.dbName = dbName;
        this.version = version;
    }

    public String getDbName() {
        return dbName;
    }

    public int getVersion() {
        return version;
    }
}
