package app.serial;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class NumberTypeAdapter extends TypeAdapter<Object> {
    // 0: double values, any other value: float values
    public final int numberType;

    /**
     * The gson argument is not kept, so only numberType affects behavior.
     */
    public NumberTypeAdapter(GsonChecks gson, int numberType) {
        this.numberType = numberType;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        Object obj = null;
        switch (this.numberType) {
            case 0:
                // A JSON null is consumed and returned as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return obj;
                }
                return reader.nextDouble();
            default:
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return obj;
                }
                // Float mode narrows the value it reads to float, which loses precision beyond
                // float range.
                return Float.valueOf((float) reader.nextDouble());
        }

    }

    @Override
    public void write(JsonWriter writer, Object obj) throws IOException {
        switch (this.numberType){
            case 0:
                writeNumber(writer, (Number) obj);
                break;
            default:
                writeNumber(writer, (Number) obj);
                break;
        }
    }


    public void writeNumber(JsonWriter out, Number value) throws IOException {
        switch (this.numberType){
            case 0:
                if (value == null) {
                    out.nullValue();
                    return;
                }
                // A null value is written through nullValue() and returns before this check.
                GsonChecks.a(value.doubleValue());
                out.value(value);
                break;
            default:
                if (value == null) {
                    out.nullValue();
                    return;
                }
                // The float-narrowed value goes to GsonChecks.a, but the original Number is what gets
                // written.
                GsonChecks.a(value.floatValue());
                out.value(value);
                break;
        }

    }


}
