package webstate;

/** Receives the text that speech input recognized for the web page. */
public interface OnSpeechRecognizedListener {
    void onSpeechRecognized(String text);
}
