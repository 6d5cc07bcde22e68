/*
 * Turns one operation record into label and value rows for display, with the bill's type choosing
 * which fields are read and which Chinese labels they get. Each type adds its main date row even
 * when the value is empty, while remarks and some person fields are added only when non-empty.
 * Type 5 instead parses a free-text change description into rows, and an unknown type falls back
 * to the creation date. A new list is built on each call and returned in display order.
 */
package com.telrovex.fixedassets.utils;

import android.text.TextUtils;

import com.telrovex.fixedassets.bean.RecordingBen;
import com.telrovex.fixedassets.bean.RecordingDetailsBean;

import java.util.ArrayList;

public class RecordingUtils {
    private static final String TAG = "RecordingUtils";
    /**
     * 创建 操作记录
     * @param bean 数据
     */
    public static ArrayList<RecordingBen> GetRecodingData(RecordingDetailsBean bean) {
        // bean and its bills must not be null: a null here throws before any row exists, since
        // only case 5 catches exceptions.
        ArrayList<RecordingBen> mList = new ArrayList<>();
        RecordingDetailsBean.AssetsBills assetBills = bean.getAssetBills();
        switch (bean.getAssetBills().getType()) {
            // Cases 1 and 3 read the same fields in the same order and differ only in their
            // labels, and cases 2 and 4 do the same.
            case 1:
                mList.add(new RecordingBen("领用日期", assetBills.getReceiveDate()));
                mList.add(new RecordingBen("使用部门", assetBills.getReceiveDeptName()));
                if (!TextUtils.isEmpty(assetBills.getReceiveUserName())) {
                    mList.add(new RecordingBen("使用人", assetBills.getReceiveUserName()));
                }
                if (!TextUtils.isEmpty(assetBills.getReturnDate())) {
                    mList.add(new RecordingBen("预计退还日期", assetBills.getReturnDate()));
                }
                if (!TextUtils.isEmpty(assetBills.getRemarks())) {
                    mList.add(new RecordingBen("备注", assetBills.getRemarks()));
                }
                break;
            case 2:
                mList.add(new RecordingBen("退还日期", assetBills.getReturnDate()));
                if (!TextUtils.isEmpty(assetBills.getRemarks())) {
                    mList.add(new RecordingBen("备注", assetBills.getRemarks()));
                }
                break;
            case 3:
                mList.add(new RecordingBen("借用日期", assetBills.getReceiveDate()));
                mList.add(new RecordingBen("使用部门", assetBills.getReceiveDeptName()));
                if (!TextUtils.isEmpty(assetBills.getReceiveUserName())) {
                    mList.add(new RecordingBen("使用人", assetBills.getReceiveUserName()));
                }
                if (!TextUtils.isEmpty(assetBills.getReturnDate())) {
                    mList.add(new RecordingBen("预计归还日期", assetBills.getReturnDate()));
                }
                if (!TextUtils.isEmpty(assetBills.getRemarks())) {
                    mList.add(new RecordingBen("备注", assetBills.getRemarks()));
                }
                break;
            case 4:
                mList.add(new RecordingBen("归还日期", assetBills.getReturnDate()));
                if (!TextUtils.isEmpty(assetBills.getRemarks())) {
                    mList.add(new RecordingBen("备注", assetBills.getRemarks()));
                }
                break;
            case 5:{
                try {
                    // The change content is split on the full-width comma "，", and each entry on
                    // the full-width colon "：". An entry with no colon, or with nothing after it,
                    // has no split3[1], because split drops the trailing empty string.
                    String[] split = assetBills.getChangeContent().split("，");
                    // Both start as three empty strings, so if no entry matches, the checks below
                    // see an empty second element and add nothing.
                    String[] split1 = new String[]{"", "", ""}, split2 = new String[]{"", "", ""};
                    for (String s : split) {
                        String[] split3 = s.split("：");
                        // The 图片 test comes first, so a key holding both words counts as the
                        // picture entry; if several entries match the same word, the last one
                        // wins.
                        if (split3[0].contains("图片") || split3[0].contains("名称")) {
                            if (split3[0].contains("图片")) {
                                split1 = split3;
                            } else {
                                split2 = split3;
                            }
                        } else {
                            // Other entries keep their order of appearance, and any entry with no
                            // value after the colon is skipped.
                            if (split3.length > 1 && !TextUtils.isEmpty(split3[1])) {
                                mList.add(new RecordingBen(split3[0], split3[1]));
                            }
                        }
                    }
                    // 名称放在最前，图片放在最后
                    if (split2.length > 1 && !TextUtils.isEmpty(split2[1])) {
                        // For "位置：A，名称：PC，图片：x.jpg" the loop adds 位置 first, this insert puts 名称 at
                        // index 0 and the next adds 图片 at the end, giving the rows 名称, 位置 and 图片.
                        mList.add(0,new RecordingBen(split2[0], split2[1]));
                    }
                    if (split1.length > 1 && !TextUtils.isEmpty(split1[1])) {
                        mList.add(mList.size(),new RecordingBen(split1[0], split1[1]));
                    }
                }catch (Exception ex){
                    // On failure, such as a null change content, the error is logged and the rows
                    // already added are returned instead of the exception escaping.
                    LogUtils.e(TAG,"getReviewDetails e:"+ex);
                }
            }
                break;
            case 6:
                mList.add(new RecordingBen("调拨日期", assetBills.getAllocateDate()));
                // The department and person after allocation, and the using department, are always
                // listed, while the using person appears only when non-empty.
                mList.add(new RecordingBen("调拨后所属部门", assetBills.getAffiliationDeptName()));
                mList.add(new RecordingBen("调拨后所属人", assetBills.getAffiliationUserName()));
                mList.add(new RecordingBen("调拨后使用部门", assetBills.getEmployDeptName()));
                if (!TextUtils.isEmpty(assetBills.getEmployUserName())) {
                    mList.add(new RecordingBen("调拨后使用人", assetBills.getEmployUserName()));
                }
                if (!TextUtils.isEmpty(assetBills.getRemarks())) {
                    mList.add(new RecordingBen("备注", assetBills.getRemarks()));
                }
                break;
            case 7:
                mList.add(new RecordingBen("维修日期", assetBills.getReportDate()));
                mList.add(new RecordingBen("报修人", assetBills.getReportUserName()));
                // The price becomes text through string concatenation, so this row is added
                // whatever the value.
                mList.add(new RecordingBen("维修费用", assetBills.getPrice() + ""));
                if (!TextUtils.isEmpty(assetBills.getRemarks())) {
                    mList.add(new RecordingBen("备注", assetBills.getRemarks()));
                }
                break;
            case 8:
                mList.add(new RecordingBen("报废日期", assetBills.getScrapDate()));
                if (!TextUtils.isEmpty(assetBills.getRemarks())) {
                    mList.add(new RecordingBen("备注", assetBills.getRemarks()));
                }
                break;
            default:
                // Any type outside 1 to 8, such as 0, shows only the creation date and any
                // remarks.
                mList.add(new RecordingBen("创建日期", assetBills.getCreateTime()));
                if (!TextUtils.isEmpty(assetBills.getRemarks())) {
                    mList.add(new RecordingBen("备注", assetBills.getRemarks()));
                }
                break;
        }
        return mList;
    }
}
