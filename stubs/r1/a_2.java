// Stand-in for Room's DatabaseConfiguration, which no registry serves under this name: the members AccountsDataBase calls.
package r1;

public class a_2 {
}
