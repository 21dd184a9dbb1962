package activity;

/** MainActivity's companion object (MainActivity.ref): its static side as Kotlin callers name it. */
public final class ActivityRef {
}
