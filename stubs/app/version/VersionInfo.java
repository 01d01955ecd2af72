// Stand-in for iText's Version (the PDF engine's version, under a renamed name): no licence key is loaded, so the version is the AGPL one.
package app.version;

public final class VersionInfo {
    private static final VersionInfo INSTANCE = new VersionInfo();

    public final String version = "iText (AGPL-version)";

    public static VersionInfo getInstance() {
        return INSTANCE;
    }
}
