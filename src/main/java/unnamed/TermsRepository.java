/*
 * Implements TermsOfUseReader by building the page on the first get() and keeping it for the rest
 * of the object's life. Only this instance holds the cache, so every new TermsRepository reads the
 * asset again.
 */
package unnamed;

/**
 * The terms of use, read once from the assets (terms_of_use.html holds the body of the page) and
 * wrapped into a page with the app's text style. The onboarding terms screen and the settings
 * terms screen show the same page.
 */
public final class TermsRepository implements TermsOfUseReader {
    /**
     * The asset name handed to AssetReader.read. It is package-private, so other classes in this
     * package can refer to it.
     */
    static final String TERMS_OF_USE_ASSET = "terms_of_use.html";

    public final AssetReader assetReader;

    private String formattedWebContent;

    public TermsRepository(AssetReader assetReader) {
        this.assetReader = assetReader;
    }

    /**
     * synchronized, so two threads making the first call cannot both read the asset. Every later
     * call returns the stored string.
     */
    public synchronized String getFormattedWebContent() {
        if (formattedWebContent == null) {
            // If read throws, the field stays null and the next call tries again. The asset text
            // is placed between the fixed head and the closing tags without changes.
            formattedWebContent = "<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>body{font-family:sans-serif;font-size:14px;color:#4A4A4A;margin:0;padding:8px 16px;}"
                + "h1,h2,h3{color:#E4002B;}</style></head><body>"
                + assetReader.read(TERMS_OF_USE_ASSET)
                + "</body></html>";
        }
        return formattedWebContent;
    }

    @Override
    public String get() {
        return getFormattedWebContent();
    }
}
