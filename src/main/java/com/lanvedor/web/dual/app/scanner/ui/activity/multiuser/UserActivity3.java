package com.lanvedor.web.dual.app.scanner.ui.activity.multiuser;

/**
 * The web screen for account User3. Each account runs this screen in a process of its own, so
 * its web session and storage stay apart from the other accounts'.
 */
public final class UserActivity3 extends BaseUserActivity {
}
