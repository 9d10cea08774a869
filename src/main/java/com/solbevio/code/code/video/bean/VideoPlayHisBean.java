package com.solbevio.code.code.video.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Where the role stopped watching a video: the video and the position in milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoPlayHisBean {

    @JsonProperty
    private String videoUrl;
    @JsonProperty
    private long position;
}
