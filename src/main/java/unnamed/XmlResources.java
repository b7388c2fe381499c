/*
 * Non-instantiable holder that re-exports the settings XML resource id as a constant.
 */
package unnamed;

import com.cocacola.droid.pushplay.R;

/**
 * The SDK's preference screens (R.xml).
 */
public final class XmlResources {
    public static final int settings = R.xml.settings;

    private XmlResources() {
    }
}
