/*
 * Holds the saved-files screen state for three tabs. Each tab's list lives in its own LiveData,
 * and mMediaList mirrors whichever list changed last. pageState and allChecked carry selection
 * state to the pages, and mActionEvent carries toolbar actions. Bulk deletes and check updates run
 * on the main dispatcher through FilterListTask and UpdateCheckedJob. The other methods delete
 * downloads by name, turn database records into WebMediaData while pruning records whose file is
 * gone, and collect URIs of checked files. getFilesByTab picks tabs by 1, 2 or any other value,
 * while updatePageState uses file types 1, 2 and 4.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager

import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.FileUtils
import app.dispatch2.ColorUtils
import app.filemanager.DocRenameData
import app.filemanager.FilterListTask
import app.filemanager.SelectedData
import app.filemanager.UpdateCheckedJob
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication
import com.lanvedor.web.dual.app.scanner.data.WebMediaData
import com.lanvedor.web.dual.app.scanner.data.db.FileData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import storage.StorageDirs
import app.db.FileDataQuery
import config.AppConfig
import java.io.File

class WebFileManagerViewModel : ViewModel() {
    @JvmField val firstTabFiles = MutableLiveData<List<WebMediaData>>()
    @JvmField val secondTabFiles = MutableLiveData<List<WebMediaData>>()
    @JvmField val thirdTabFiles = MutableLiveData<List<WebMediaData>>()
    val isLoading = MutableLiveData<Boolean>(false)
    val selectedFiles = MutableLiveData<DocRenameData>()

    @JvmField val allChecked = MutableLiveData<Boolean>()
    // SelectedData from updatePageState, or the PageState the pages set while loading
    @JvmField val pageState = MutableLiveData<Any>()

    /**
     * Last position passed to updatePageState.
     */
    var position: Int = 0
    // file name of the first checked item of the page that set position last
    @JvmField var selectItemName = ""
    var searchText = ""
    var folderPath = ""
    var sortOrder = ""

    // The list of whichever tab changed last; FileSavedFragment follows it for its toolbar state.
    @JvmField val mMediaList = MediatorLiveData<List<WebMediaData>>().apply {
        // Each source forwards its list unchanged; the mediator only emits while it has an active
        // observer.
        addSource(firstTabFiles) { value = it }
        addSource(secondTabFiles) { value = it }
        addSource(thirdTabFiles) { value = it }
    }
    // Toolbar action asked of FileSavedFragment's current page: 1 share, 2 forward.
    @JvmField val mActionEvent = MutableLiveData<Int>()

    /**
     * From API 30 on, the file is removed through MediaStore by matching its relative path and
     * display name. Earlier versions delete it directly from the public Downloads directory.
     */
    fun deleteFileByName(fileName: String) {
        if (Build.VERSION.SDK_INT >= 30) {
            val appContext = WhatsWebApplication.currentInstance
            val appInstance = ColorUtils.getAppInstance()
            val resolver = appInstance.contentResolver
            // Both columns must match, so a file with the same name in another Downloads folder is
            // left alone.
            resolver.delete(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                MediaStore.Downloads.RELATIVE_PATH + "=? and " + MediaStore.Downloads.DISPLAY_NAME + "=?",
                arrayOf(
                    Environment.DIRECTORY_DOWNLOADS + StorageDirs.appDirName + File.separator,
                    fileName
                )
            )
        } else {
            val path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ).absolutePath
            // The path is joined as the Downloads path, then appDirName, a separator and the name.
            // appDirName therefore supplies the separator after Downloads, as in the MediaStore
            // branch.
            val filePathName = StringBuilder(
                path + StorageDirs.appDirName
            ).append(File.separator).append(fileName).toString()
            val fullFile = File(filePathName)
            // A missing file is simply skipped.
            if (fullFile.exists()) {
                FileUtils.deleteFile(filePathName)
            }
        }
    }

    /**
     * Sets isChecked on the given items themselves and returns a new list holding those same
     * objects; an empty input gives an empty list.
     */
    fun setCheckedForAll(
        mediaDataList: List<WebMediaData>,
        isChecked: Boolean
    ): ArrayList<WebMediaData?> {
        val result = ArrayList<WebMediaData?>()
        for (mediaData in mediaDataList) {
            mediaData.isChecked = isChecked
            result.add(mediaData)
        }

        return result
    }

    /**
     * Copies the records into [WebMediaData] items, keeping only those whose file still exists
     * and removing the stale records from the database.
     */
    fun filterExistingFiles(fileDataList: ArrayList<FileData>): ArrayList<FileData?> {
        val result = ArrayList<FileData?>()

        for (fileData in fileDataList) {
            // A fresh WebMediaData starts unchecked, with fileExist true, and only the fields
            // below are copied from the record.
            val webMediaData = WebMediaData()

            webMediaData.apply {
                this.id = fileData.id
                this.fileName = fileData.fileName
                this.filePath = fileData.filePath
                this.originFileName = fileData.originFileName
                this.fileType = fileData.fileType
                this.duration = fileData.duration
                this.downloadSuc = fileData.downloadSuc
                this.mimeType = fileData.mimeType
                this.lastModifiedTime = fileData.lastModifiedTime
                this.dbName = fileData.dbName
            }

            val file = File(fileData.filePath)
            if (file.exists()) {
                result.add(webMediaData)
            } else {
                // The record is deleted by id from its own database (dbName) and left out of the
                // result. Three records with one file gone return a list of two.
                FileDataQuery.deleteFileById(fileData.id, fileData.dbName)
            }
        }

        return result
    }

    /** Deletes the checked files of the tab of this type (1, 2 or 4) and lists the rest. */
    fun deleteCheckedFiles(type: Int) {
        // The task runs on the main dispatcher and is cancelled with viewModelScope when the
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Main, block = FilterListTask(type, this@WebFileManagerViewModel))
    }

    /**
     * Only checked items contribute, in list order. Each URI comes from AppConfig.getUriForFile
     * for the item's path.
     */
    fun getCheckedFileUris(mediaDataList: List<WebMediaData>): ArrayList<Any?> {
        val fileUris = ArrayList<Any?>()
        for (mediaData in mediaDataList) {
            if (mediaData.isChecked) {
                val appContext = WhatsWebApplication.currentInstance
                val file = File(mediaData.filePath)
                val fileUri = AppConfig.getUriForFile(ColorUtils.getAppInstance(), file)
                fileUris.add(fileUri)
            }
        }

        return fileUris
    }

    fun getFilesByTab(tabType: Int): ArrayList<Any?> {
        // The chosen tab's list must already be loaded, since !! throws when its value is null.
        val fileUris = when (tabType) {
            1 -> {
                getCheckedFileUris(firstTabFiles.value!!)
            }

            2 -> {
                getCheckedFileUris(secondTabFiles.value!!)
            }

            else -> {
                getCheckedFileUris(thirdTabFiles.value!!)
            }
        }

        return fileUris
    }

    /**
     * An unset allChecked counts as false.
     */
    fun isAllChecked() = allChecked.value ?: false

    /**
     * Runs UpdateCheckedJob on the main dispatcher for the given tab with the requested check
     * state.
     */
    fun updateChecked(tabType: Int, isAllChecked: Boolean) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.Main, block = UpdateCheckedJob(tabType, this@WebFileManagerViewModel, isAllChecked, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    fun updatePageState(position: Int, fileType: Int) {
        this.position = position
        var totalCount = 0

        // File types other than 1, 2 and 4 report a total of 0. For example, type 4 with 12 items
        // in thirdTabFiles gives totalNum 12.
        when (fileType) {
            1 -> {
                totalCount = this.firstTabFiles.value?.size ?: 0
            }

            2 -> {
                totalCount = this.secondTabFiles.value?.size ?: 0
            }

            4 -> {
                totalCount = this.thirdTabFiles.value?.size ?: 0
            }
        }

        val selectedData = SelectedData()
        selectedData.selectedNum = this.position
        selectedData.totalNum = totalCount
        selectedData.type = fileType
        // setValue must be called on the main thread.
        this.pageState.value = selectedData
    }
}
