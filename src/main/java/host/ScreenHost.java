package host;

/**
 * A screen built on BaseActivityNew: a view binding from inflateBinding(), views set up in
 * setupViews(), and the system bar insets handed to onApplyInsets().
 */
public interface ScreenHost {
}
