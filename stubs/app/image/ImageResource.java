// Stand-in for an image resource, which no registry serves under this name: the type RequestHelper's four-part constructor keeps.
package app.image;

public class ImageResource {
}
