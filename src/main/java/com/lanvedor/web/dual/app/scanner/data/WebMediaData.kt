package com.lanvedor.web.dual.app.scanner.data

import com.lanvedor.web.dual.app.scanner.data.db.FileData

/**
 * List-row wrapper around a stored file record; isChecked tracks selection and fileExist defaults
 * to true.
 */
data class WebMediaData(
    var isChecked: Boolean = false,
    var fileExist: Boolean = true
) : FileData()
