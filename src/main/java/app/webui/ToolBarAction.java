package app.webui;

/**
 * The toolbar control that ToolBarView reports a click of. MainActivity's listener
 * (AdManager.onMenuClicked) switches on the ordinal, so the order is fixed: BACK 0, HELP 2, MORE 10,
 * FILES_SAVED 11, KEYBOARD 13, REFRESH 14 and TITLE 15 are the actions the main screen runs.
 * LOGO and PRO name the two toolbar views (iv_logo, the pro_icon group) that no click reaches.
 */
public enum ToolBarAction {
    BACK,
    LOGO,
    HELP,
    CLOSE_SELECT,
    SELECT_ALL,
    UNSELECT_ALL,
    SHARE,
    REPOST,
    DELETE,
    DOWNLOAD,
    MORE,
    FILES_SAVED,
    PRO,
    KEYBOARD,
    REFRESH,
    TITLE
}
