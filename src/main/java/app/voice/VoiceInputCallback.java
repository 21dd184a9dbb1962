package app.voice;

/**
 * Where the voice input preview hands its text: holder is the web fragment that sends the text to
 * the chat and starts a new voice input.
 */
public final class VoiceInputCallback {
    public final Object holder;

    public VoiceInputCallback(Object holder) {
        this.holder = holder;
    }
}
