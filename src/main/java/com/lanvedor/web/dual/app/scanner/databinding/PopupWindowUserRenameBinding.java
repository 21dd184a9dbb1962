/*
 * ViewBinding whose getRoot always returns null, so it supplies no root view.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PopupWindowUserRenameBinding implements ViewBinding {

	@Override
	public final View getRoot() {
		return null;
	}
}
