/*
 * Converts a ServerErrorMapping to and from a JSON object with the string members errorType, field
 * and key, using Gson's streaming reader and writer. errorType is required in both directions.
 * write throws when it is null, and read throws if the object lacks it or holds a JSON null there.
 * field and key are optional: they are omitted on write when null and stay unset on read when
 * absent.
 */
package com.p4.p2p.config.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.p4.p2p.json.adapters.ModelTypeAdapterFactory;

import java.io.IOException;

public final class ErrorInfoTypeAdapter  extends TypeAdapter<ServerErrorMapping> {
  public ErrorInfoTypeAdapter(Gson gson, ModelTypeAdapterFactory typeAdapterFactory) {
  }
  @Override
  public void write(JsonWriter out, ServerErrorMapping value) throws IOException {
    // The object is opened before the null check, so a null value is written as an empty object {}
    // rather than JSON null.
    out.beginObject();
    if (value == null) {
      out.endObject();
      return;
    }
        if (value.getErrorType() != null) {
      out.name("errorType");

      TypeAdapters.STRING.write(out, value.getErrorType());
    } else {
      if (value.getErrorType() == null) {
        throw new IOException("getErrorType() cannot be null");
      }
    }

        if (value.getField() != null) {
      out.name("field");

      TypeAdapters.STRING.write(out, value.getField());
    }
        if (value.getKey() != null) {
      out.name("key");

      TypeAdapters.STRING.write(out, value.getKey());
    }
    out.endObject();
  }

  @Override
  public ServerErrorMapping read(JsonReader in) throws IOException {
    JsonToken peek = in.peek();
    // A JSON null yields null, and a non-object value such as a string or array is skipped whole
    // and also yields null. Only an object whose errorType is missing or null makes read throw.
    if (JsonToken.NULL == peek) {
      in.nextNull();
      return null;
    }
    if(JsonToken.BEGIN_OBJECT != peek) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    ServerErrorMapping newObject = new ServerErrorMapping();
    while (in.hasNext()) {
      String name = in.nextName();
        // Unknown member names are skipped, so extra members are tolerated; a repeated name
        // overwrites the earlier value.
        switch (name) {
            case "errorType":
                String errorType = TypeAdapters.STRING.read(in);
                // TypeAdapters.STRING returns null for a JSON null, which is rejected here at
                // once.
                if (errorType == null) {
                  throw new IOException("getErrorType() cannot be null");
                }
                newObject.setErrorType(errorType);
                    break;
            case "field":
                newObject.setField(TypeAdapters.STRING.read(in));
                    break;
            case "key":
                newObject.setKey(TypeAdapters.STRING.read(in));
                    break;
        default:
        in.skipValue();
        break;
        }
    }
    in.endObject();
    // Catches objects that never had an errorType member; for example, {"field":"x"} throws here
    // after the whole object has been consumed.
    if (newObject.getErrorType() == null) {
      throw new IOException("getErrorType() cannot be null");
    }
    return newObject;
  }
}
