package com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager

/**
 * Loading state of a file page that FileSavedActivity shows: Scanning while the page's files are
 * being read, Idle once they are in.
 */
enum class PageState { Idle, Scanning }
