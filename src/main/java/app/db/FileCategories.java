/*
 * Shares a two-entry category name array with FileDataQuery and UserRepository, which extend this
 * class.
 */
package app.db;

public abstract class FileCategories {

    public static final String[] categoryNames = new String[]{"quotes", "kaomoji"};
}
