package app.dialog;

import app.listener.ViewLayoutListener;

/** Scrolls the list of the listener's BuiltDialog to index, posted after a layout pass. */
public final class ScrollToIndexRunnable implements Runnable {
    private final ViewLayoutListener listener;
    private final int index;

    /**
     * The index is fixed here. The scroll happens only when the runnable runs, after the layout
     * pass.
     */
    public ScrollToIndexRunnable(ViewLayoutListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void run() {
        ((BuiltDialog) listener.getTarget()).contentView.scrollToPosition(index);
    }
}
