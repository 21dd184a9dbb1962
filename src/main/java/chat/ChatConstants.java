package chat;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/** Shared pieces of the saved-chat screens. */
public final class ChatConstants {
    /** Makes the day format of the saved chats' date rows (ExportedChatViewModel.chatsLazy). */
    public static final Function0<SimpleDateFormat> CHATS_INITIALIZER = () -> new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Private because the class only holds shared constants.
     */
    private ChatConstants() {
    }
}
