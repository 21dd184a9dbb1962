package app.filemanager

import com.lanvedor.web.dual.app.scanner.data.db.FileData
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel
import org.litepal.LitePal

/** The current user's stored row of a saved file by its file name, or null. */
fun WebFileManagerViewModel.findFileData(fileName: String): FileData? =
    LitePal.where("fileName = ?", fileName).findFirst(FileData::class.java)

/** Stores a changed row; false when it could not be saved. */
fun WebFileManagerViewModel.updateFileData(record: FileData): Boolean = record.save()
