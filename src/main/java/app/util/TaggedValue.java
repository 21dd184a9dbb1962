/*
 * Pairs a text with an int kind. The no-argument constructor gives kind 2 and a null text.
 */
package app.util;

import app.text.StringAppender;

public final class TaggedValue {
	public String text;

	public final int kind;

	public TaggedValue() {
		this.kind = 2;
	}

	public TaggedValue(String text, int kind) {
		this.kind = kind;
		this.text = text;
	}

	@Override
	public String toString() {
		// Only kind 1 gets a custom form, built from '<', the text and '>'. Other kinds use
		// Object's class-name-and-hash form.
		if(this.kind != 1) {
			return super.toString();
		}
		StringBuilder stringBuilder = new StringBuilder("<");
		return StringAppender.append(stringBuilder, this.text, '>');
	}
}
