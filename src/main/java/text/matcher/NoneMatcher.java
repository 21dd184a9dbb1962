/*
 * A single shared BaseCharMatcher instance whose toString reports CharMatcher.none().
 */
package text.matcher;

import charmatch.BaseCharMatcher;

public final class NoneMatcher extends BaseCharMatcher {
    public static final NoneMatcher INSTANCE = new NoneMatcher();

    @Override
    public final String toString() {
        return "CharMatcher.none()";
    }
}
