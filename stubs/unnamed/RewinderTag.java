// Stand-in for the compiler's synthetic-accessor marker class, which no registry serves: the type app/option/BufferRewinder's second constructor takes.
package unnamed;

public final class RewinderTag {
}
