// Stand-in for Guava's package-private CharMatcher.NamedFastMatcher, the base of the matcher
// copies in text.matcher (NoneMatcher, SingleCharMatcher), of which the app keeps nothing but the
// class itself: no member of it is called.
package charmatch;

public abstract class BaseCharMatcher {
}
