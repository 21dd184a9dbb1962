package com.lanvedor.web.dual.app.scanner.data

import com.lanvedor.web.dual.app.scanner.data.db.FileData
import java.io.File
import media.MediaItem

/**
 * List-row wrapper around a stored file record; isChecked tracks selection and fileExist defaults
 * to true.
 */
data class WebMediaData(
    var isChecked: Boolean = false,
    var fileExist: Boolean = true
) : FileData(), MediaItem {
    /** A saved-files list shares and opens the stored file's path. */
    override fun getMediaPath(): String = filePath

    override fun isSelected(): Boolean = isChecked

    override fun setSelected(selected: Boolean) {
        isChecked = selected
    }

    /** Deletes the saved file and its stored row. */
    override fun deleteItem() {
        File(filePath).delete()
        delete()
    }
}
