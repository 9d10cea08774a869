package com.solbevio.code.code.bodymeasure.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The answer to binding a body-measure station number to a role: the number and the role.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BindBodyMeasureIdResp {

    @JsonProperty
    private String bindNo;
    @JsonProperty
    private long accountId;
    @JsonProperty
    private long roleId;
}
