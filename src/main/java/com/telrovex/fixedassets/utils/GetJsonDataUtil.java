/*
 * Loads a JSON array from the app's assets and turns it into three parallel option lists stored in
 * a ListBean. getJson reads the text and parseData maps each array element to a JsonBean with
 * Gson. initJsonData then walks provinces, cities and areas to build the second and third levels,
 * while initHyJsonData stops after the first level. Read and parse errors are printed and give
 * partial or empty results instead of exceptions.
 */
package com.telrovex.fixedassets.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.telrovex.fixedassets.bean.JsonBean;
import com.telrovex.fixedassets.bean.ListBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;

public class GetJsonDataUtil {
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            // Line breaks are dropped in the join, which JSON parsing does not need.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public static ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> list = new ArrayList<JsonBean>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            // A non-object element makes optJSONObject return null and toString throw. The catch
            // then stops at that element and keeps the beans parsed before it.
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(),
                        JsonBean.class);
                list.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static ListBean initJsonData(Context context, String SJcity_json) {
        ListBean lb = new ListBean();
        //解析数据
        GetJsonDataUtil acj = new GetJsonDataUtil();
        String JsDada = acj.getJson(context, SJcity_json);
        ArrayList<JsonBean> list = parseData(JsDada);
        ArrayList<JsonBean> jsonBean = list;
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
        lb.setOptions1Items(jsonBean);
        // Index i lines up across all three levels. options2Items.get(i) lists the city names of
        // province i, and options3Items.get(i).get(c) lists the areas of city c in that province.
        for (int i = 0; i < jsonBean.size(); i++) {// 遍历省份
            ArrayList<String> CityList = new ArrayList<>();// 该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();// 该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {// 遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);// 添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();// 该城市的所有地区列表

                //如果该地区没有其他地理位置，则添加空字符串
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // An empty string is added so that every city has at least one area entry and
                    // index c stays valid in the third level.
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);// 添加该省所有地区数据
            }

        /*添加城市数据*/
            options2Items.add(CityList);

        /*添加地区数据*/
            options3Items.add(Province_AreaList);
        }
        lb.setOptions2Items(options2Items);
        lb.setOptions3Items(options3Items);
        return lb;
    }
    public static ListBean initHyJsonData(Context context, String SJcity_json) {
        ListBean lb = new ListBean();
        //解析数据
        GetJsonDataUtil acj = new GetJsonDataUtil();
        String JsDada = acj.getJson(context, SJcity_json);
        ArrayList<JsonBean> list = parseData(JsDada);
        ArrayList<JsonBean> jsonBean = list;
        // Only the first level is set here; the second and third levels are not filled.
        lb.setOptions1Items(jsonBean);
        return lb;
    }
}
