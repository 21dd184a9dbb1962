package adrequest;

/** What an ad container is asked to load for: the placement (the screen spot) the ad shows in. */
public final class AdRequestParams {
    public final String placement;

    /**
     * placement is stored as given; null is not rejected.
     */
    public AdRequestParams(String placement) {
        this.placement = placement;
    }
}
