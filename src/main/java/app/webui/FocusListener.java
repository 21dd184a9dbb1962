package app.webui;

/**
 * The type that ClearEditText.setFocusListen takes; nothing calls a member of it.
 */
public interface FocusListener {
}
