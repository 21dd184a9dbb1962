/*
 * ViewBinding implementation whose getRoot always returns null and holds no views.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewWebErrorBinding implements ViewBinding {

	@Override
	public final View getRoot() {
		return null;
	}
}
