/*
 * Classifies where the app was installed from, using the installer package name, and toString
 * yields the numeric id instead of the constant name.
 */
package unnamed;

public enum InstallSource {
    DEVELOPER(1),
    USER_SIDELOAD(2),
    TEST_DISTRIBUTION(3),
    APP_STORE(4);
    public final int id;

    InstallSource(int id) {
        this.id = id;
    }

    public static InstallSource fromInstallerPackage(String name) {
        if ("io.crash.air".equals(name)) {
            return TEST_DISTRIBUTION;
        }
        // A null name gives DEVELOPER and any other unmatched name gives APP_STORE, so
        // USER_SIDELOAD is never returned here.
        return name != null ? APP_STORE : DEVELOPER;
    }

    @Override
    public String toString() {
        return Integer.toString(id);
    }
}
