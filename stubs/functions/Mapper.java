// Stand-in for arch-core's Function, which no registry serves under this name: the members TaskCallback calls.
package functions;

public interface Mapper {
    Object apply(Object input);
}
