package com.lanvedor.web.dual.app.scanner.model

import com.lanvedor.web.dual.app.scanner.bean.DisplayMediaFile

/** One saved file as the details page shows it, with the defaults of DisplayMediaFile. */
class FileDetailItem(
    type: Int,
    fileName: String,
    filePath: String,
    duration: Long = 0L,
    isDownloaded: Boolean = true,
    lastModifiedTime: Long = 0L,
    fileExist: Boolean = true,
    selected: Boolean = false,
    progress: Long = 0L
) : DisplayMediaFile(type, fileName, filePath, duration, isDownloaded, lastModifiedTime, fileExist, selected, progress)
