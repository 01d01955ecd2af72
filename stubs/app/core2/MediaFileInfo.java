// Stand-in for iText's ICounter (the PDF engine's usage-counter interface, under a renamed name): the type ServiceLocator hands out; no members are called.
package app.core2;

public interface MediaFileInfo {
}
