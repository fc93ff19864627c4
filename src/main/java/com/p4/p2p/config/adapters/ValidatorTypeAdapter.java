/*
 * Converts a PaymentCardRule to and from a JSON object. The object holds two strings (operator,
 * regex), three optional integers (minNumberLength, maxNumberLength, securityCodeLength) and a
 * spaceIndices list handled by the factory's integerListAdapter. Null properties are left out on
 * write. On read, keys may come in any order, unknown keys are skipped, and a null or non-object
 * input gives null.
 */
package com.p4.p2p.config.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.p4.p2p.json.adapters.ModelTypeAdapterFactory;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;

public final class ValidatorTypeAdapter extends TypeAdapter<PaymentCardRule> {
  /**
   * Used only for the spaceIndices list; every other property goes through a static adapter.
   */
  private final Gson gson;

  private final ModelTypeAdapterFactory adapterFactory;

  public ValidatorTypeAdapter(Gson gson, ModelTypeAdapterFactory factory) {
    this.gson = gson;
    adapterFactory = factory;
  }

  @Override
  public void write(JsonWriter out, PaymentCardRule paymentCardRule) throws IOException {
    out.beginObject();
    // A null rule is written as {}; reading that back yields a PaymentCardRule with every property
    // unset.
    if(paymentCardRule == null) {
      out.endObject();
      return;
    }
    if (paymentCardRule.getOperator() != null) {
      out.name("operator");
      TypeAdapters.STRING.write(out, paymentCardRule.getOperator());
    }

    if (paymentCardRule.getRegex() != null) {
      out.name("regex");
      TypeAdapters.STRING.write(out, paymentCardRule.getRegex());
    }

    // The length getters return boxed values, so this check separates absent from zero; a rule
    // with minNumberLength 0 still writes "minNumberLength":0.
    if (paymentCardRule.getMinNumberLength() != null) {
      out.name("minNumberLength");
      KnownTypeAdapters.INTEGER.write(out, paymentCardRule.getMinNumberLength());
    }

    if (paymentCardRule.getMaxNumberLength() != null) {
      out.name("maxNumberLength");
      KnownTypeAdapters.INTEGER.write(out, paymentCardRule.getMaxNumberLength());
    }

    if (paymentCardRule.getSecurityCodeLength() != null) {
      out.name("securityCodeLength");
      KnownTypeAdapters.INTEGER.write(out, paymentCardRule.getSecurityCodeLength());
    }

    if (paymentCardRule.getSpaceIndices() != null) {
      out.name("spaceIndices");
      // The list adapter is fetched from the factory on each write, with the shared Gson.
      adapterFactory.integerListAdapter(gson).write(out, paymentCardRule.getSpaceIndices());
    }
    out.endObject();
  }

  @Override
  public PaymentCardRule read(JsonReader in) throws IOException {
    // A JSON null is consumed and returns null; any other non-object value is skipped whole and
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
    PaymentCardRule instance = new PaymentCardRule();
    while (in.hasNext()) {
      switch (in.nextName()) {
        case "operator":
          instance.setOperator(TypeAdapters.STRING.read(in));
          break;
        case "regex":
          instance.setRegex(TypeAdapters.STRING.read(in));
          break;
        // Each length is stored exactly as read; this adapter leaves relations between the
        // lengths, such as minimum against maximum, to the code that uses the rule.
        case "minNumberLength":
          instance.setMinNumberLength(KnownTypeAdapters.INTEGER.read(in));
          break;
        case "maxNumberLength":
          instance.setMaxNumberLength(KnownTypeAdapters.INTEGER.read(in));
          break;
        case "securityCodeLength":
          instance.setSecurityCodeLength(KnownTypeAdapters.INTEGER.read(in));
          break;
        case "spaceIndices":
          // The list is read by the factory's integerListAdapter, so how it handles null or
          // malformed elements depends on that adapter.
          instance.setSpaceIndices(adapterFactory.integerListAdapter(gson).read(in));
          break;
        default:
          // Keys outside the six known ones are skipped with their whole value.
          in.skipValue();
      }
    }
    // Consumes the closing brace so the caller's reader continues after this object.
    in.endObject();
    return instance;
  }
}
