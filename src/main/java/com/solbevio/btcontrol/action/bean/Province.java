package com.solbevio.btcontrol.action.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A province of the address picker with its cities, each with its districts, as ProvinceEngin reads
 * them from the bundled XML. The lists start empty so the reader can add to them.
 */
public class Province {

    private String provinceName;
    private List<City> cities = new ArrayList<>();

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public List<City> getCities() {
        return cities;
    }

    /** A city of a province with the names of its districts. */
    public static class City {

        private String cityName;
        private List<String> areas = new ArrayList<>();

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public List<String> getAreas() {
            return areas;
        }

        public void setAreas(List<String> areas) {
            this.areas = areas;
        }
    }
}
