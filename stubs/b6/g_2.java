// Stand-in for MPAndroidChart's XAxis, which no registry serves under this name: the members BillFragment calls.
package b6;

public class g_2 extends a_2 {
}
