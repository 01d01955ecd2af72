// Stand-in for androidx.core's WindowInsetsCompat builder before API 29, which no registry serves under this name: the members DispatchHolder calls.
package corecompat;

public class BuilderImpl20 extends BuilderImpl {
}
