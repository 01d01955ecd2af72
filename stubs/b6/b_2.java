// Stand-in for MPAndroidChart's ComponentBase, which no registry serves under this name: the members BillFragment calls.
package b6;

public class b_2 {
    /** Whether the component is drawn. */
    public boolean a = true;
    /** The text colour. */
    public int e = 0xFF000000;
    public float textSize = j6.g_2.d(10f);

    /** Sets the text size in dp. */
    public void a(float size) {
        textSize = j6.g_2.d(size);
    }
}
