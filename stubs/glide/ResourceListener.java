// Stand-in for Glide's package-private EngineResource.ResourceListener: the type DispatchHolder names.
package glide;

public class ResourceListener {
}
