/*
 * Abstract base for multi-user screens that adds nothing to MainActivity.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity.multiuser;

import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

public abstract class BaseUserActivity extends MainActivity {
}
