package com.telrovex.fixedassets.bean;

import java.util.List;

/**
 * One province of the region picker data, with its cities.
 */
public class JsonBean {
    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
