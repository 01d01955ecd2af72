// Stand-in for a default setting (a value and a number), which no registry serves under this name: the constructor app/defaults/Defaults calls.
package config;

public class ConfigValue {
    public final Object value;
    public final int number;

    public ConfigValue(Object value, int number) {
        this.value = value;
        this.number = number;
    }
}
