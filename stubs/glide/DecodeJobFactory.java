// Stand-in for Glide's package-private Engine.DecodeJobFactory: the disk-cache provider and pool callback.MultiRoleHolder reads.
package glide;

public class DecodeJobFactory {
    public Object c;
    public Object d;
}
