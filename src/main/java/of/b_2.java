package of;

public interface b_2 {

    /**
     * Shared instance created once when the interface is initialized.
     */
    b_2 g = new i7.e_2(null);
}
