// Stand-in for androidx.core's WindowInsetsCompat builder for API 29, which no registry serves under this name: the members DispatchHolder calls.
package corecompat;

public class BuilderImpl29 extends BuilderImpl {
}
