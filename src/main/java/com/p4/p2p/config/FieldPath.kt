package com.p4.p2p.config

/**
 * Form fields whose validators come from the configuration. `path` is the value of "path" in the
 * configuration's validatorAssociations.
 */
enum class FieldPath(val path: String) {
    ALPHANUMERIC("alphanumeric"),
    EMAIL("email"),
    FIRST_NAME("firstName"),
    LAST_NAME("lastName"),
    PASSWORD("password"),
    PHONE_NUMBER("phoneNumber"),
    OPTIONAL_PHONE_NUMBER("optionalPhoneNumber"),
    PESEL("pesel"),
    IDENTITY_NUMBER_VALUE("identityNumberValue"),
    OTP("otp"),
    SIM_ID("simId"),
    PAYMENT_CARDHOLDER_NAME("paymentCardholderName"),
    DELIVERY_PHONE_NUMBER("deliveryPhoneNumber"),
    DELIVERY_STREET_NAME("deliveryStreetName"),
    DELIVERY_HOUSE_NUMBER("deliveryHouseNumber"),
    DELIVERY_APARTMENT_NUMBER("deliveryApartmentNumber"),
    DELIVERY_POSTAL_CODE("deliveryPostalCode"),
    DELIVERY_CITY("deliveryCity"),
    DELIVERY_COMMENT("deliveryComment");
}
