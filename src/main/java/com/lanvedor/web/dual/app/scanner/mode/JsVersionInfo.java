package com.lanvedor.web.dual.app.scanner.mode;

/**
 * The version header of a web script (parsed from its JSON part) with the script itself.
 */
public final class JsVersionInfo {

	private String jsVersion;
	private int code;
	private String script;

	public final int getVersionCode() {
		return this.code;
	}

	public final String getScript() {
		return this.script;
	}

	public final void setScript(String script) {
		this.script = script;
	}

	@Override
	public final String toString() {
		// The script is left out, so the string stays short however long the script is.
		return "JsVersionInfo(jsVersion=" + this.jsVersion + ", code=" + this.code + ")";
	}
}
