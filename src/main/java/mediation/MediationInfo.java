package mediation;

/** The mediation metadata of the ads component, handed out by its config. */
public final class MediationInfo {
}
