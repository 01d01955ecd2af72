// Stand-in for Glide's ByteArrayLoader.Converter, which no registry serves under this name: the members kb.x3_2 implements.
package s3;

public interface e_2 {
    Object h(byte[] bytes);

    Class a();
}
