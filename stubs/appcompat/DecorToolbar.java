// Stand-in for appcompat's DecorToolbar, which no registry serves under this name: the type ToolbarWindowCallback names.
package appcompat;

public interface DecorToolbar {
}
