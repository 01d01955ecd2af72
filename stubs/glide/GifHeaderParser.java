// Stand-in for Glide's GifHeaderParser, whose data and header Glide keeps private: the fields callback.MultiRoleHolder clears before it pools the parser.
package glide;

public class GifHeaderParser {
    public Object b;
    public Object c;
}
