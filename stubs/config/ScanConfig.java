// Stand-in for a scan configuration, which no registry serves under this name: the type LocalMediaScanner takes and does not use.
package config;

public class ScanConfig {
}
