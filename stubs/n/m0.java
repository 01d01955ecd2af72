// Stand-in for a Glide engine factory holder, which no registry serves under this name: the members kb.x3_2 reads.
package n;

public class m0 {
    public Object c;
    public Object d;
}
