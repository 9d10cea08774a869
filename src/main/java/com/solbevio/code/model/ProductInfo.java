package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A scale product's description in one language (the "zh" or "en" part of a product
 * answer): each field name with its text, in the order the server gives them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductInfo {

    public ProductInfo() {
    }

    private final Map<String, String> attributes = new LinkedHashMap<>();

    /** Keeps every field of the description; values other than text are kept as their text. */
    @JsonAnySetter
    public void put(String name, Object value) {
        attributes.put(name, value == null ? "" : String.valueOf(value));
    }

    /** The description's fields, name to text. */
    @JsonAnyGetter
    public Map<String, String> getAttributes() {
        return attributes;
    }

}
