package adcore;

/** An event of the ads component, as its listeners receive it. */
public final class AdsEvent {
}
