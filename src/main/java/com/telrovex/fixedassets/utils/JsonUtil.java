/*
 * Builds the JSON text sent as request bodies to the asset server. Each static method takes the
 * fields of one request, puts them into a fresh org.json JSONObject under fixed key names and
 * returns its text. The methods share no state and can be called in any order. Where a request
 * covers several assets, the ids are first copied one by one into a JSONArray. A JSONException
 * from any put is caught and printed, and the text holding whatever was put before it is still
 * returned; other runtime exceptions, such as those from a null array, reach the caller.
 */
package com.telrovex.fixedassets.utils;

import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * OkHttp media type, with a UTF-8 charset, that matches the JSON text the builder methods
     * below return.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
    * @Desc 发送验证码
    * @Param params phoneNumber verifyCodeType
    */
    public static String sendVerifyJSONObject(String phoneNumber, int verifyCodeType) {
        // verifyCodeType goes in as a JSON number, so the result reads like
        // {"phoneNumber":"...","verifyCodeType":1}.
        JSONObject json = new JSONObject();
        try {
            json.put("phoneNumber", phoneNumber);
            json.put("verifyCodeType", verifyCodeType);
        } catch (JSONException e) {
            // The keys are non-null literals and the values are a String and an int, for which put
            // does not throw, so this handler only guards; it prints the trace and the method
            // still returns the text built so far.
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
    * @Desc 验证验证码
    * @Param params phone vCode type
    */
    public static String verifyJSONObject(String phone, String vCode, int type) {
        JSONObject json = new JSONObject();
        try {
            // The keys here are phone, vCode and type rather than the phoneNumber and
            // verifyCodeType used above, and renaming either set changes what the server receives.
            json.put("phone", phone);
            json.put("vCode", vCode);
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
    * @Desc 注册
    * @Param params userAccount userName password companyName Industry Country BelongArea
    */
    public static String registerActivityJSONObject(String userAccount, String userName, String password, String companyName, String Industry, String Country, String BelongArea) {
        JSONObject json = new JSONObject();
        try {
            json.put("userAccount", userAccount);
            json.put("userName", userName);
            json.put("password", password);
            json.put("companyName", companyName);
            // Industry and Country arrive capitalised but are written under the lower-case keys
            // industry and country.
            json.put("industry", Industry);
            json.put("country", Country);
            // BelongArea must hold at least two parts split on single spaces: "Guangdong Shenzhen"
            // gives province Guangdong and city Shenzhen, "A  B" gives the parts A, an empty
            // string and B, so city becomes empty, and a single word makes strings[1] throw
            // ArrayIndexOutOfBoundsException, which the JSONException handler does not catch.
            String[] strings = BelongArea.split(" ");
            for (int i = 0; i < strings.length; i++) {
                // Each pass writes the same two keys from elements 0 and 1, so the result equals
                // one write, and any part after the second is dropped.
                json.put("province", strings[0]);
                json.put("city", strings[1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
    * @Desc 登录
    * @Param params userAccount password
    */
    public static String loginJSONObject(String userAccount, String password) {
        JSONObject json = new JSONObject();
        try {
            json.put("userAccount", userAccount);
            json.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
    * @Desc 忘记密码
    * @Param params userAccount newPassword
    */
    public static String forgetThePasswordJSONObject(String userAccount, String newPassword ) {
        JSONObject json = new JSONObject();
        try {
            json.put("userAccount", userAccount);
            json.put("newPassword", newPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
    * @Desc 提交反馈
    * @Param params content
    */
    public static String feedbackJSONObject(String content) {
        JSONObject json = new JSONObject();
        try {
            json.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
    * @Desc 修改密码
    * @Param params old new
    */
    public static String changePasswordJSONObject(String old, String news) {
        JSONObject json = new JSONObject();
        try {
            // The parameters old and news are written under the keys oldPassword and newPassword.
            json.put("oldPassword", old);
            json.put("newPassword", news);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
    * @Desc 更换手机
    * @Param params newAccount
    */
    public static String replaceThePhoneJSONObject(String newAccount) {
        JSONObject json = new JSONObject();
        try {
            // The parameter newAccount goes out under the key newUserAccount.
            json.put("newUserAccount", newAccount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
    * @Desc 新建部门/公司
    * @Param params parentId type depName
    */
    public static String newDepartmentOrCompanyJSONObject(int parentId, int type, String depName) {
        JSONObject json = new JSONObject();
        try {
            // parentId and type are written as JSON numbers, and depName as a string.
            json.put("parentId", parentId);
            json.put("type", type);
            json.put("depName", depName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
    * @Desc 更新部门/公司
    * @Param params depName
    */
    public static String updateDepartmentOrCompanyJSONObject(String depName) {
        JSONObject json = new JSONObject();
        try {
            // The body carries only depName; nothing in it names which department or company is
            // meant.
            json.put("depName", depName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
    * @Desc 创建资产(新增)
    * @Param params assetCode 资产编号
    *               assetName 资产名称
    *               assetTypeID 资产类别
    *               ownDepID 所属部门
    *               ownUserID 所属人
    *               occupyDepID 使用部门
    *               occupyStfID 使用人
    *               assetTemplateId 模板编号
    *               assetTemplateContent 模板内容
    *               snapshot 资产图片
    *               location 资产位置
    *               specification 资产规格
    *               unit 计量单位
    *               price 资产价格
    *               expire 有效期
    *               purchasedAt 采购日期
    *               supplier 供应商
    *               memo 备注
    */
    public static String createAssetsPutJSONObject(String assetCode, String assetName, int assetTypeID, int ownDepID, int ownUserID, int occupyDepID, int occupyStfID,int assetTemplateId, JSONObject assetTemplateContent, String snapshot, String location,
                                                   String specification, String unit, double price, long expire, String purchasedAt, String supplier, String memo) {
        JSONObject json = new JSONObject();
        try {
            json.put("assetCode", assetCode);
            json.put("assetName", assetName);
            json.put("assetTypeID", assetTypeID);
            json.put("ownDepID", ownDepID);
            json.put("ownUserID", ownUserID);
            json.put("occupyDepID", occupyDepID);
            json.put("occupyStfID", occupyStfID);
            json.put("assetTemplateId", assetTemplateId);
            // Because the value is a JSONObject, the template content is nested as an object in
            // the body, not sent as an escaped string.
            json.put("assetTemplateContent", assetTemplateContent);
            json.put("snapshot", snapshot);
            json.put("location", location);
            json.put("specification", specification);
            json.put("unit", unit);
            // put(String, double) throws JSONException for NaN or infinity; with price =
            // Double.NaN the handler below catches it, and the returned text stops at unit, so
            // price, expire, purchasedAt, supplier and memo are missing.
            json.put("price", price);
            // expire is a long here but an int in createAssetsAlterJSONObject; both are written as
            // plain JSON numbers.
            json.put("expire", expire);
            json.put("purchasedAt", purchasedAt);
            json.put("supplier", supplier);
            json.put("memo", memo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
    * @Desc 批量修改资产属性接口
    * @Param params ids[] assetCode 资产编号 assetName 资产名称 assetTypeID 资产类别 ownDepID 所属部门 ownUserID 所属人 occupyDepID 使用部门 occupyStfID 使用人
    *               snapshot 资产图片 location 资产位置 剩余参数同上
    */
    public static String createAssetsAlterJSONObject(int[] ids, String assetCode, String assetName, int assetTypeID, int ownDepID, int ownUserID, int occupyDepID, int occupyStfID, int assetTemplateId,JSONObject assetTemplateContent, String snapshot, String location,
                                                     String specification, String unit, double price, int expire, String purchasedAt, String supplier, String memo) {
        JSONObject json = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            // Ids are appended in array order; an empty array gives "ids":[], and a null array
            // throws NullPointerException outside the handler.
            for (int i = 0; i < ids.length; i++) {
                jsonArray.put(ids[i]);
            }
            json.put("ids", jsonArray);
            json.put("assetCode", assetCode);
            json.put("assetName", assetName);
            json.put("assetTypeID", assetTypeID);
            json.put("ownDepID", ownDepID);
            json.put("ownUserID", ownUserID);
            json.put("occupyDepID", occupyDepID);
            json.put("occupyStfID", occupyStfID);
            json.put("snapshot", snapshot);
            json.put("location", location);
            json.put("specification", specification);
            json.put("unit", unit);
            // The same NaN or infinity rule as in createAssetsPutJSONObject applies, and here it
            // drops expire through memo.
            json.put("price", price);
            json.put("expire", expire);
            json.put("purchasedAt", purchasedAt);
            json.put("supplier", supplier);
            json.put("memo", memo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
    * @Desc 新建员工
    * @Param params depID phone name title
    */
    public static String addStaffJSONObject(int depID, String phone, String name, String title) {
        JSONObject json = new JSONObject();
        try {
            json.put("depID", depID);
            // phone is written as a string, so leading zeros and a plus sign are kept as given.
            json.put("phone", phone);
            json.put("name", name);
            json.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }


    /**
    * @Desc 修改员工信息
    * @Param params id depID phone name title status
    */
    public static String pdateStaffJSONObject(int id,  int depID, String phone, String name, String title,int status) {
        JSONObject json = new JSONObject();
        try {
            // Writes the addStaffJSONObject fields with id first and status last, both as JSON
            // numbers.
            json.put("id", id);
            json.put("depID", depID);
            json.put("phone", phone);
            json.put("name", name);
            json.put("title", title);
            json.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
    * @Desc 领用/归还/调拨
    * @Param params ids[] action 操作类型   targetDepID 使用部门 targetID 使用人  date 操作日期 expire 预计归还日期、期限   mark 记录
    */
    public static String receiveJSONObject(int[] ids, int action, int targetDepID, int targetID, String date, String expire, String mark) {
        JSONObject json = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < ids.length; i++) {
                jsonArray.put(ids[i]);
            }
            json.put("ids", jsonArray);
            json.put("action", action);
            json.put("targetDepID", targetDepID);
            json.put("targetID", targetID);
            // date and expire go in as strings exactly as given; no date parsing or checking
            // happens here.
            json.put("date", date);
            json.put("expire", expire);
            json.put("mark", mark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
    * @Desc 报修
    * @Param params ids[] date mark
    */
    public static String operatingJSONObject(int[] ids,  String date,String mark) {
        JSONObject json = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < ids.length; i++) {
                jsonArray.put(ids[i]);
            }
            // Only ids, date and mark are sent; unlike receiveJSONObject there is no action field.
            json.put("ids", jsonArray);

            json.put("date", date);
            json.put("mark", mark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
    * @Desc 维护
    * @Param params ids[] action 操作类型  date 维护日期 stfID 经办人 content 维护内容 price 维护费用 mark 记录
    */
    public static String serviceJSONObject(int[] ids, int action, String date, int stfID, String content, float price, String mark) {
        JSONObject json = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < ids.length; i++) {
                jsonArray.put(ids[i]);
            }
            json.put("ids", jsonArray);
            json.put("action", action);
            json.put("date", date);
            json.put("stfID", stfID);
            json.put("content", content);
            // The float price is widened to double before it is written, so 0.1f is sent as
            // 0.10000000149011612.
            json.put("price", price);
            json.put("mark", mark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }


    /**
    * @Desc 报废
    * @Param params ids[] date
    */
    public static String scrappedJSONObject(int[] ids,String date) {
        JSONObject json = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < ids.length; i++) {
                jsonArray.put(ids[i]);
            }
            json.put("ids", jsonArray);
            json.put("date", date);
            // mark is always sent as an empty string; callers cannot set it.
            json.put("mark", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
    * @Desc 物品调拨
    * @Param params ids[] ownDepID 所属部门 occupyDepID 使用部门  occupyStfID 使用人 date 调拨日期
    */
    public static String transferJSONObject(int[] ids, int ownDepID, int occupyDepID, int occupyStfID, String date) {
        JSONObject json = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < ids.length; i++) {
                jsonArray.put(ids[i]);
            }
            json.put("ids", jsonArray);
            json.put("ownDepID", ownDepID);
            json.put("occupyDepID", occupyDepID);
            json.put("occupyStfID", occupyStfID);
            json.put("date", date);
            json.put("mark", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * @Desc 留档
     * @Param params ids[] ownDepID occupyDepID occupyStfID date
     */
    public static String approvalJSONObject(int[] ids, int ownDepID, int occupyDepID, int occupyStfID, String date) {
        JSONObject json = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < ids.length; i++) {
                jsonArray.put(ids[i]);
            }
            // For the same arguments this produces the same keys and values as transferJSONObject,
            // including the empty mark.
            json.put("ids", jsonArray);
            json.put("ownDepID", ownDepID);
            json.put("occupyDepID", occupyDepID);
            json.put("occupyStfID", occupyStfID);
            json.put("date", date);
            json.put("mark", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }


    /**
    * @Desc 调用打印接口
    * @Param params labelTemplateID 模板编号 assetIDs 资产编号 global 是否全局
    */
    public static String lableJSONObject(int labelTemplateID , int[] assetIDs , int global) {
        JSONObject json = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < assetIDs.length; i++) {
                jsonArray.put(assetIDs[i]);
            }
            json.put("labelTemplateID", labelTemplateID);
            json.put("assetIDs", jsonArray);
            // global is sent as an int, not a JSON boolean.
            json.put("global", global);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
    * @Desc 批量标记同步成功
    * @Param params mList
    */
    public static String synchronizationJSONObject(ArrayList<String> mList) {
        JSONObject json = new JSONObject();
        try {
            json.put("submittedAssetLabels", new Gson().toJson(mList).replaceAll("\\\\", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The returned text is joined by hand: ["A1","B2"] gives
        // {"submittedAssetLabels":["A1","B2"]} and an empty list gives
        // {"submittedAssetLabels":[]}, with each label placed between quotes as is.
        String s = "{\"submittedAssetLabels\":[";
        for (int i = 0; i < mList.size(); i++) {
            // The ternary leaves out the comma after the last label only.
            s += "\"" + mList.get(i) + "\"" + (i == mList.size() - 1 ? "" : ",");
        }
        s += "]}";
        return s;
    }

    /**
    * @Desc 批量标记提交成功
    * @Param params mList
    */
    public static String submitJSONObject(ArrayList<String> mList) {
        JSONObject json = new JSONObject();
        try {
            json.put("submittedAssetLabels", new Gson().toJson(mList).replaceAll("\\\\", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // For the same list the returned text is the same as that of synchronizationJSONObject.
        String s = "{\"submittedAssetLabels\":[";
        for (int i = 0; i < mList.size(); i++) {
            s += "\"" + mList.get(i) + "\"" + (i == mList.size() - 1 ? "" : ",");
        }
        s += "]}";
        return s;
    }

    /**
     * @Desc 新建盘点任务
     * @Param params taskName assignedUserID mark assetIDs
     */
    public static String addJSONObject(String taskName, int assignedUserID, String mark, ArrayList<Integer> assetIDs) {
        JSONObject json = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            // The boxed ids are appended in list order; a null list throws NullPointerException,
            // which the handler does not catch.
            for (int i = 0; i < assetIDs.size(); i++) {
                jsonArray.put(assetIDs.get(i));
            }
            json.put("taskName", taskName);
            json.put("assignedUserID", assignedUserID);
            json.put("mark", mark);
            json.put("assetIDs", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
