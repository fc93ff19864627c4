/*
 * Converts a ValidatorRule to and from a JSON object holding a string key and a rules list of
 * strings. The list goes through the string-list adapter that ModelTypeAdapterFactory builds for
 * the stored Gson, so both constructor arguments must be non-null before any read or write.
 * Neither member is required: null members are left out on write, and absent ones stay unset on
 * read.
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
import java.util.List;

public final class RulesTypeAdapter  extends TypeAdapter<ValidatorRule> {
  private final Gson gson;
  private final ModelTypeAdapterFactory typeAdapterFactory;

  public RulesTypeAdapter(Gson gson, ModelTypeAdapterFactory typeAdapterFactory) {
              this.gson = gson;
            this.typeAdapterFactory = typeAdapterFactory;
        }
  @Override
  public void write(JsonWriter out, ValidatorRule value) throws IOException {
    // Opening the object before the null check means a null value is written as {}.
    out.beginObject();
    if (value == null) {
      out.endObject();
      return;
    }
        if (value.getKey() != null) {
      out.name("key");

      TypeAdapters.STRING.write(out, value.getKey());
    }
        if (value.getRules() != null) {
      out.name("rules");

      // The list adapter is requested from the factory on every write and read rather than cached
      // here.
      typeAdapterFactory.stringListAdapter(gson).write(out, value.getRules());
    }
    out.endObject();
  }

  @Override
  public ValidatorRule read(JsonReader in) throws IOException {
    JsonToken peek = in.peek();
    if (JsonToken.NULL == peek) {
      in.nextNull();
      return null;
    }
    // Non-object input is skipped whole and read as null. Unknown members are skipped too; for
    // example, {"key":"a","x":1} gives key a and leaves rules unset.
    if(JsonToken.BEGIN_OBJECT != peek) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    ValidatorRule newObject = new ValidatorRule();
    while (in.hasNext()) {
      String name = in.nextName();
        switch (name) {
            case "key":
                newObject.setKey(TypeAdapters.STRING.read(in));
                    break;
            case "rules":
                newObject.setRules((List) this.typeAdapterFactory.stringListAdapter(gson).read(in));
                    break;
        default:
        in.skipValue();
        break;
        }
    }
    in.endObject();
    return newObject;
  }
}
