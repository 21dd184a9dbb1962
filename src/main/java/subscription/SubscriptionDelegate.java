package subscription;

import androidx.fragment.app.FragmentActivity;

import app.ads2.AdsHelper;

import factory.AdFactory;

/**
 * Holds what a subscription flow or the update prompt works with. For the update prompt (built
 * with a type): adsHelper builds the bottom prompt, resumeHelper is asked on resume, dialogHelper
 * chooses the prompt shown from the splash screen, target is the prompt's callback and factory its
 * view factory. For a purchase screen (built with an activity): host is the screen and callback
 * gets the purchase results. primary/secondary and first/second/third hold the values of the
 * callers that use it as a pair or a triple.
 */
public final class SubscriptionDelegate {
    public final int type;
    public final boolean started;
    public AdsHelper adsHelper;
    public AdsHelper resumeHelper;
    public AdsHelper dialogHelper;
    public Object target;
    public AdFactory factory;
    public FragmentActivity host;
    public Object callback;
    /** Values held for other users of the delegate (a pair or a triple of values). */
    public Object primary;
    public Object secondary;
    public Object first;
    public Object second;
    public Object third;
    /** For a house ad's texts (type 10): their language, headline, body and button text. */
    public String lang;
    public String headline;
    public String body;
    public String callToAction;

    public SubscriptionDelegate(int type, boolean started) {
        this.type = type;
        this.started = started;
    }

    public SubscriptionDelegate(FragmentActivity host, Object callback) {
        this(0, false);
        this.host = host;
        this.callback = callback;
    }
}
