// Stand-in for MPAndroidChart's IDataSet, which no registry serves under this name: the members BillFragment calls.
package g6;

public interface b_2 {
}
