/*
 * Coroutine body that writes a FileData object's fields back to the database row that matches its
 * origin file name. It opens the registered databases, then checks each one in turn with a
 * parameterised query. It updates eight columns of the first match and returns whether any row
 * changed, or false when no database holds the row. Nothing here suspends, so the result comes
 * straight back from invokeSuspend.
 */
package app.filemanager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.db.DatabaseRegistry;
import com.lanvedor.web.dual.app.scanner.data.db.FileData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileDataUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileData fileData;

    public FileDataUpdater(FileData fileData, Continuation continuation) {
        super(2, continuation);
        this.fileData = fileData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileDataUpdater(this.fileData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it with Unit as the
        // resume value, as Kotlin's suspend lambda protocol expects.
        return ((FileDataUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any database work starts.
        ResultKt.throwOnFailure(obj);
        FileData fileData = this.fileData;
        // Must run before the loop, which iterates the registry's map of databases.
        DatabaseRegistry.openDatabases();
        String originFileName = fileData.getOriginFileName();
        // Updates the row in the first database that holds it.
        for (SQLiteDatabase sQLiteDatabase : DatabaseRegistry.databases.values()) {
            try {
                Cursor rawQuery = sQLiteDatabase.rawQuery("select * from FileData where originfilename=?", new String[]{originFileName});
                // found means a row matched, and z means the update changed at least one row. They
                // can differ: a match whose update affects 0 rows returns false without trying
                // later databases.
                boolean found = false;
                boolean z = false;
                try {
                    if (rawQuery.moveToNext()) {
                        found = true;
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("filename", fileData.getFileName());
                        contentValues.put("filepath", fileData.getFilePath());
                        contentValues.put("filetype", Integer.valueOf(fileData.getFileType()));
                        contentValues.put("duration", Long.valueOf(fileData.getDuration()));
                        contentValues.put("downloadsuc", Boolean.valueOf(fileData.getDownloadSuc()));
                        contentValues.put("mimetype", fileData.getMimeType());
                        contentValues.put("lastmodifiedtime", Long.valueOf(fileData.getLastModifiedTime()));
                        contentValues.put("hash", fileData.getHash());
                        // The WHERE clause uses the origin file name, so that column itself is
                        // never rewritten.
                        if (sQLiteDatabase.update("FileData", contentValues, "originfilename=?", new String[]{fileData.getOriginFileName()}) > 0) {
                            z = true;
                        }
                    }
                } catch (Throwable th) {
                    // Closes the cursor on failure, keeping any close error as a suppressed
                    // exception, then rethrows to the outer handler.
                    if (rawQuery != null) {
                        try {
                            rawQuery.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                rawQuery.close();
                // A database without the row is skipped, and the next one is queried.
                if (found) {
                    return z;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Boolean.valueOf(false);
    }
}
