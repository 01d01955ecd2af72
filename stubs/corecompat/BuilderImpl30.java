// Stand-in for androidx.core's WindowInsetsCompat builder for API 30, which no registry serves under this name: the members DispatchHolder calls.
package corecompat;

public class BuilderImpl30 extends BuilderImpl {
}
