// Stand-in for Glide's package-private EngineJobListener: the type DispatchHolder names.
package glide;

public class EngineJobListener {
}
