/*
 * Converts a ValidatorAssociation to and from a JSON object of four optional string members:
 * validatorKey, path, field and errorMessageKey. write emits only the members whose getters return
 * non-null. read fills only the members present and skips any other names. No member is required,
 * so read never throws over a missing member.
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

public final class ValidationErrorTypeAdapter  extends TypeAdapter<ValidatorAssociation> {
  public ValidationErrorTypeAdapter(Gson gson, ModelTypeAdapterFactory typeAdapterFactory) {
  }
  @Override
  public void write(JsonWriter out, ValidatorAssociation value) throws IOException {
    // A null value still produces {}, since the object is started before the check.
    out.beginObject();
    if (value == null) {
      out.endObject();
      return;
    }
        if (value.getValidatorKey() != null) {
      out.name("validatorKey");

      TypeAdapters.STRING.write(out, value.getValidatorKey());
    }
        if (value.getPath() != null) {
      out.name("path");

      TypeAdapters.STRING.write(out, value.getPath());
    }
        if (value.getField() != null) {
      out.name("field");

      TypeAdapters.STRING.write(out, value.getField());
    }
        if (value.getErrorMessageKey() != null) {
      out.name("errorMessageKey");

      TypeAdapters.STRING.write(out, value.getErrorMessageKey());
    }
    out.endObject();
  }

  @Override
  public ValidatorAssociation read(JsonReader in) throws IOException {
    // A JSON null is consumed and returns null. Any other non-object, such as an array, is skipped
    // whole and also returns null, leaving the reader after it.
    JsonToken peek = in.peek();
    if (JsonToken.NULL == peek) {
      in.nextNull();
      return null;
    }
    if(JsonToken.BEGIN_OBJECT != peek) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    ValidatorAssociation newObject = new ValidatorAssociation();
    while (in.hasNext()) {
      String name = in.nextName();
        // Matching is exact and case-sensitive; for example, {"path":"a.b","Field":"x"} sets path
        // to a.b, skips Field and leaves field null.
        switch (name) {
            case "validatorKey":
                newObject.setValidatorKey(TypeAdapters.STRING.read(in));
                    break;
            case "path":
                newObject.setPath(TypeAdapters.STRING.read(in));
                    break;
            case "field":
                newObject.setField(TypeAdapters.STRING.read(in));
                    break;
            case "errorMessageKey":
                newObject.setErrorMessageKey(TypeAdapters.STRING.read(in));
                    break;
        default:
        in.skipValue();
        break;
        }
    }
    // endObject consumes the closing brace, so the caller's reader is left just after this object.
    in.endObject();
    return newObject;
  }
}
