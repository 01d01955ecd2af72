// Stand-in for MPAndroidChart's Description, which no registry serves under this name: the members BillFragment calls.
package b6;

public class c_2 extends b_2 {
}
