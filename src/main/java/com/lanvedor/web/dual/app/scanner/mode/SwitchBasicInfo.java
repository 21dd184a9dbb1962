package com.lanvedor.web.dual.app.scanner.mode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash cover both jsVersion and code, so two instances match only when both fields
 * match.
 */
public final class SwitchBasicInfo {
	
	private String jsVersion;
	private int code;

	public final int getCode() {
		return this.code;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SwitchBasicInfo)) {
			return false;
		}
		SwitchBasicInfo another = (SwitchBasicInfo) obj;
		// The Intrinsics.areEqual check runs before the int comparison; instances with different jsVersion
		// values are unequal whatever their codes.
		if (!Intrinsics.areEqual(this.jsVersion, another.jsVersion)) {
			return false;
		}
		return this.code == another.code;
	}

	@Override
	public final int hashCode() {
		// Throws NullPointerException when jsVersion is null, even though equals gets through the
		// Intrinsics.areEqual comparison with that same null; jsVersion must be set before the object is hashed
		// or put in a hash-based collection.
		return (this.jsVersion.hashCode() * 31) + this.code;
	}

	@Override
	public final String toString() {
		return "SwitchBasicInfo(jsVersion=" + this.jsVersion + ", code=" + this.code + ")";
	}
}
