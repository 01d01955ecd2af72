// Stand-in for a font configuration, which no registry serves under this name: the type RequestHelper's font role keeps.
package app.font;

public class FontConfig {
}
