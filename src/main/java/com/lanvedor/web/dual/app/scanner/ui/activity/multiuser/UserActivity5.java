package com.lanvedor.web.dual.app.scanner.ui.activity.multiuser;

/**
 * The web screen for account User5. Each account runs this screen in a process of its own, so
 * its web session and storage stay apart from the other accounts'.
 */
public final class UserActivity5 extends BaseUserActivity {
}
