package app.display;

import events.ChangeListener;

import java.util.Collection;

/**
 * Passes a change on to every registered listener, then drops the listeners
 * queued for removal.
 */
public final class CacheClearListener implements ChangeListener {

	@Override
    public final void onChanged(final int flags) {
		for (final ChangeListener listener : (Collection<ChangeListener>) NetworkUtil.listeners.values()) {
			listener.onChanged(flags);
		}
		for (final Object id : NetworkUtil.removedIds) {
			NetworkUtil.listeners.remove(id);
		}
		NetworkUtil.removedIds.clear();
	}
}
