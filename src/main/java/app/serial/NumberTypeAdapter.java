package app.serial;

import java.io.IOException;

import w7.a_2;
import w7.b_2;
import w7.c_2;

public class NumberTypeAdapter extends v_2 {
    // 0: double values, any other value: float values
    public final int numberType;

    /**
     * The gson argument is not kept, so only numberType affects behavior.
     */
    public NumberTypeAdapter(n_2 gson, int numberType) {
        this.numberType = numberType;
    }

    @Override
    public Object b(a_2 reader) throws c_2 {
        Object obj = null;
        switch (this.numberType) {
            case 0:
                // A peeked token of kind 9 is consumed and returned as null.
                if (reader.f0() == 9) {
                    reader.b0();
                    return obj;
                }
                return reader.P();
            default:
                if (reader.f0() == 9) {
                    reader.b0();
                    return obj;
                }
                // Float mode narrows the value it reads to float, which loses precision beyond
                // float range.
                return Float.valueOf((float) reader.P());
        }

    }

    @Override
    public void c(b_2 writer, Object obj) throws IOException {
        switch (this.numberType){
            case 0:
                writeNumber(writer, (Number) obj);
                break;
            default:
                writeNumber(writer, (Number) obj);
                break;
        }
    }


    public void writeNumber(b_2 out, Number value) throws IOException {
        switch (this.numberType){
            case 0:
                if (value == null) {
                    out.J();
                    return;
                }
                // A null value is written through J() and returns before this check.
                n_2.a(value.doubleValue());
                out.S(value);
                break;
            default:
                if (value == null) {
                    out.J();
                    return;
                }
                // The float-narrowed value goes to n_2.a, but the original Number is what gets
                // written.
                n_2.a(value.floatValue());
                out.S(value);
                break;
        }

    }


}
