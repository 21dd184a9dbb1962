package webstate;

/** Whether the page may open the soft keyboard. */
public enum KeyboardState {
    ENABLE,
    DISABLE
}
