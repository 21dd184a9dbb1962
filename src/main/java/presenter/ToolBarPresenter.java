package presenter;

import toolbar.ToolBarCallback;

/**
 * The presenter behind a ToolBarViewNew: the screen that hosts the toolbar, told of each control
 * click through onButtonClick (ToolBarCallback), which the screen's presenter implements.
 */
public abstract class ToolBarPresenter implements ToolBarCallback {
    public final Object host;

    /**
     * host is typed Object, so no screen type is checked here.
     */
    protected ToolBarPresenter(Object host) {
        this.host = host;
    }
}
