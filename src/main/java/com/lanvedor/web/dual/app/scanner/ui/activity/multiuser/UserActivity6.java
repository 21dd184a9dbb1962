package com.lanvedor.web.dual.app.scanner.ui.activity.multiuser;

/**
 * The web screen for account User6. Each account runs this screen in a process of its own, so
 * its web session and storage stay apart from the other accounts'.
 */
public final class UserActivity6 extends BaseUserActivity {
}
