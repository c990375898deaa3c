/*
 * Serializes any object to JSON with one shared default ObjectMapper; an unserializable value
 * raises JsonProcessingException.
 */
package com.ixvonor.erp_interface.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

public class JsonUtils {

    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    public static String toJsonString(Object obj) throws JsonProcessingException {
        return OBJECT_MAPPER.writeValueAsString(obj);
    }
}
