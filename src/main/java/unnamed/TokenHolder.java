package unnamed;

public final class TokenHolder {
    public final TokenSource source;
    /**
     * Stays 0 until assigned.
     */
    public long timestamp;

    public TokenHolder(TokenSource source) {
        // The source is checked before it is stored, so it is never assigned unchecked.
        MapsUtils.checkNotNull(source);
        this.source = source;
    }
}
