package app.service.reply;

/**
 * The web holder as the receiver of replies that finish later, such as a downloaded avatar: the
 * reply is handed back to the holder that asked for it.
 */
public interface WebHolderCallback {
}
