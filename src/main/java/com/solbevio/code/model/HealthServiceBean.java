package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A health service the account bought: when it was bought and the service's set-up
 * (serviceConfig).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HealthServiceBean {

    private String createTime;
    private ServiceConfigDTO serviceConfig;

    public String getCreateTime() {
        return createTime;
    }

    public ServiceConfigDTO getServiceConfig() {
        return serviceConfig;
    }

    /** A health service's set-up: id, state, start date, detail picture and link. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ServiceConfigDTO {
        private long id;
        private int status;
        private String startDate;
        private String detailsImage;
        private String coverImage;
        private String serviceLink;

        public long getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getDetailsImage() {
            return detailsImage;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getServiceLink() {
            return serviceLink;
        }
    }

}
