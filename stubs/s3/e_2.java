// Stand-in for Glide's ByteArrayLoader.Converter, which no registry serves under this name: the members callback.MultiRoleHolder implements.
package s3;

public interface e_2 {
    Object h(byte[] bytes);

    Class a();
}
