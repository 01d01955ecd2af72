/*
 * Holds one LicenseWatermark as the shared MediaFileInfo service; getService returns it whatever
 * type is requested.
 */
package app.core2;

public class ServiceLocator {

    public static ServiceLocator instance = new ServiceLocator();

    public MediaFileInfo service;

    public ServiceLocator()
    {
        this.service = new LicenseWatermark();
    }

    public static MediaFileInfo getService(Class<?> type) {
        return instance.service;
    }
}
