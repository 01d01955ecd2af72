/*
 * Declares one shared default ConfigValue, built with a null first argument and 25.
 */
package app.defaults;

import config.ConfigValue;

public abstract class Defaults {

    public static final ConfigValue DEFAULT_CONFIG = new ConfigValue(null, 25);
}
