/*
 * Renames a stored file by checking that the old record exists and the new name is free. It then
 * renames on disk, saves the record, and renames the matching Downloads entry. Each outcome is
 * posted through renameData.state to selectedFiles: 8 for a missing file or failed rename, 4 for a
 * taken name, and 2 for success with the new path in message. Record lookups and the update run on
 * Dispatchers.IO, while the disk renames run on the caller's context.
 */
package app.filemanager

import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.dispatch2.ColorUtils
import webjs.JsUtils
import storage.StorageDirs
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Objects

suspend fun WebFileManagerViewModel.renameFile(renameData: DocRenameData) {
    val newFileName = renameData.newFileName
    val oldFileName = renameData.originFileName
    val fileRecord = withContext(Dispatchers.IO) {
        findFileData(oldFileName)
    }
    if (fileRecord == null) {
        renameData.state = 8
        this.selectedFiles.value = renameData
        return
    }
    val existingFile = withContext(Dispatchers.IO) {
        findFileData(newFileName)
    }
    if (existingFile != null) {
        renameData.state = 4
        this.selectedFiles.value = renameData
        return
    }
    val oldName = fileRecord.fileName
    val oldPath = fileRecord.filePath
    val oldFile = File(oldPath)
    if (!oldFile.exists()) {
        renameData.state = 8
        this.selectedFiles.value = renameData
        return
    }
    // The new path is always built under StorageDirs.baseDir, whatever directory the old file was
    // in.
    val newPath = StorageDirs.baseDir + File.separator + newFileName
    // The record is changed in memory before the disk rename; the record change is undone if the
    // disk rename fails, and on the failure branch below, via the file rename back.
    fileRecord.fileName = newFileName
    fileRecord.filePath = newPath
    val newFile = File(fileRecord.filePath)
    // A failed disk rename restores the record and reports state 8 before any update is made.
    if (!oldFile.renameTo(newFile)) {
        fileRecord.fileName = oldName
        fileRecord.filePath = oldPath
        renameData.state = 8
        this.selectedFiles.value = renameData
        return
    }
    val updated = withContext(Dispatchers.IO) {
        updateFileData(fileRecord)
    }
    // Success is posted before the Downloads copy is touched, so a later miss there does not
    // change the reported state.
    if (updated) {
        renameData.message = fileRecord.filePath
        renameData.state = 2
        this.selectedFiles.value = renameData
        val newFileName2 = fileRecord.fileName

        // On API 30 and above the Downloads copy is renamed through MediaStore instead of by file
        // path.
        if (Build.VERSION.SDK_INT >= 30) {
            val app = WhatsWebApplication.currentInstance
            val context = ColorUtils.getAppInstance()
            val resolver = context.contentResolver
            val collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI
            val selection = "_display_name=?"
            // The query matches the old name because the MediaStore row still carries it.
            val selectionArgs = arrayOf(oldName)
            var targetUri: Uri? = null

            resolver.query(collection, null, selection, selectionArgs, null).use { cursor ->
                while (cursor!!.moveToNext()) {
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
                    val displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))
                    targetUri = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id)
                }
            }

            Objects.toString(targetUri)

            val values = ContentValues()
            values.put("owner_package_name", context.packageName)
            values.put("_display_name", newFileName2)

            // When no row matched, nothing is updated and the method still ends here.
            if (targetUri != null) {
                resolver.update(targetUri!!, values, null, null)
            }
            // This return stops the legacy path-based rename from also running.
            return
        }

        // Below API 30 the copy is expected under the public Downloads directory in
        // StorageDirs.downloadFolder.
        val value = JsUtils.joinPath(
            Environment.getExternalStorageDirectory().path,
            "/",
            Environment.DIRECTORY_DOWNLOADS,
            StorageDirs.downloadFolder
        )
        val oldFile2 = File(JsUtils.concatPath(value, "/", oldName))
        val newFile2 = File(JsUtils.concatPath(value, "/", newFileName2))
        // If no copy exists under the old name, nothing is renamed there.
        if (oldFile2.exists()) {
            oldFile2.renameTo(newFile2)
        }
    } else {
        // When the record update fails, the file is moved back to its old path and state 8 is
        // reported.
        newFile.renameTo(oldFile)
        renameData.state = 8
        this.selectedFiles.value = renameData
    }
}
