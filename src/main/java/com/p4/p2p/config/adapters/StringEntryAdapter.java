/*
 * Maps LocaleEntry to a JSON object with a string "key" and a string "value", omitting whichever
 * is null on write. The constructor ignores its arguments because only Gson's built-in string
 * adapter is used. A JSON null or non-object input reads as null.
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

public final class StringEntryAdapter extends TypeAdapter<LocaleEntry> {
  public StringEntryAdapter(Gson gson, ModelTypeAdapterFactory factory) {
  }

  @Override
  public void write(JsonWriter out, LocaleEntry localeEntry) throws IOException {
    out.beginObject();
    // A null entry is written as {}, which reads back as a LocaleEntry with both fields unset.
    if(localeEntry == null) {
      out.endObject();
      return;
    }
    if (localeEntry.getKey() != null) {
      out.name("key");
      TypeAdapters.STRING.write(out, localeEntry.getKey());
    }

    if (localeEntry.getValue() != null) {
      out.name("value");
      TypeAdapters.STRING.write(out, localeEntry.getValue());
    }
    out.endObject();
  }

  @Override
  public LocaleEntry read(JsonReader in) throws IOException {
    // A JSON null is consumed and returns null; a non-object such as an array is skipped and also
    // returns null.
    JsonToken token = in.peek();
    if (JsonToken.NULL == token) {
      in.nextNull();
      return null;
    }
    if (JsonToken.BEGIN_OBJECT != token) {
      in.skipValue();
      return null;
    }
    in.beginObject();
    LocaleEntry instance = new LocaleEntry();
    while (in.hasNext()) {
      switch (in.nextName()) {
        case "key":
          instance.setKey(TypeAdapters.STRING.read(in));
          break;
        case "value":
          // A JSON null value sets value to null, and a number is stored as its text, for example
          // 3 becomes "3".
          instance.setValue(TypeAdapters.STRING.read(in));
          break;
        default:
          // Any key other than "key" or "value" is skipped.
          in.skipValue();
      }
    }
    in.endObject();
    return instance;
  }
}
