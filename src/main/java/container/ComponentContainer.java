package container;

/**
 * The texts and button callback of a confirm dialog still to be shown, filled by its builder
 * (AdSession built on a Context) and read when the dialog is shown.
 */
public final class ComponentContainer {
    /**
     * Every field starts null and stays so until the builder sets it.
     */
    public Object context;
    public Object title;
    public Object message;
    public Object positiveText;
    public Object negativeText;
    public Object callback;
}
