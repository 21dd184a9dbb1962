/*
 * Turns FileData table rows from a Cursor into FileData objects. The constructor resolves each
 * column index once by name. toFileData then reads the cursor's current row with those indices, so
 * one mapper can serve every row of the same cursor. The caller must move the cursor onto a row
 * before each call.
 */
package app.db;

import android.database.Cursor;

import com.lanvedor.web.dual.app.scanner.data.db.FileData;

public final class FileDataMapper {
    public final int idColumn;
    public final int fileNameColumn;
    public final int filePathColumn;
    public final int originFileNameColumn;
    public final int fileTypeColumn;
    public final int durationColumn;
    public final int downloadSucColumn;
    public final int mimeTypeColumn;
    public final int lastModifiedColumn;
    public final int hashColumn;

    /**
     * getColumnIndex gives -1 for a column that is not in the result, and the indices fit only
     * this cursor's column layout.
     */
    public FileDataMapper(Cursor cursor) {
        this.idColumn = cursor.getColumnIndex("id");
        this.fileNameColumn = cursor.getColumnIndex("filename");
        this.filePathColumn = cursor.getColumnIndex("filepath");
        this.originFileNameColumn = cursor.getColumnIndex("originfilename");
        this.fileTypeColumn = cursor.getColumnIndex("filetype");
        this.durationColumn = cursor.getColumnIndex("duration");
        this.downloadSucColumn = cursor.getColumnIndex("downloadsuc");
        this.mimeTypeColumn = cursor.getColumnIndex("mimetype");
        this.lastModifiedColumn = cursor.getColumnIndex("lastmodifiedtime");
        this.hashColumn = cursor.getColumnIndex("hash");
    }

    public final FileData toFileData(Cursor cursor) {
        FileData file = new FileData();
        file.setId(cursor.getLong(this.idColumn));
        file.setFileName(cursor.getString(this.fileNameColumn));
        file.setFilePath(cursor.getString(this.filePathColumn));
        file.setOriginFileName(cursor.getString(this.originFileNameColumn));
        file.setFileType(cursor.getInt(this.fileTypeColumn));
        file.setDuration(cursor.getLong(this.durationColumn));
        // The value is stored as an integer: any nonzero value becomes true and 0 becomes false.
        file.setDownloadSuc(cursor.getInt(this.downloadSucColumn) != 0);
        file.setMimeType(cursor.getString(this.mimeTypeColumn));
        file.setLastModifiedTime(cursor.getLong(this.lastModifiedColumn));
        file.setHash(cursor.getString(this.hashColumn));
        return file;
    }
}
