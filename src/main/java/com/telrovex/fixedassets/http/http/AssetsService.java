/*
 * Retrofit endpoint declarations for the fixed-asset backend: asset scanning and lists, staff and
 * department trees, inventory checks, labels, and requisition, transfer, repair, scrap and return
 * bills. They also cover approvals, notices and permission queries. Each method only describes an
 * HTTP call; Retrofit builds the implementation, resolves the relative path against its base URL,
 * fills {placeholders} from @Path arguments and appends @Query and @QueryMap pairs, so
 * staffDetails(42) requests app/user/42. Every method returns an rx Observable around HttpResult,
 * and the declared result type decides which Gson adapter decodes the body.
 */
package com.telrovex.fixedassets.http.http;

import com.telrovex.fixedassets.bean.AssetNumber;
import com.telrovex.fixedassets.bean.AssetTypeBean;
import com.telrovex.fixedassets.bean.AssetsBean;
import com.telrovex.fixedassets.bean.AssetsDataBean;
import com.telrovex.fixedassets.bean.AssetsLocationBean;
import com.telrovex.fixedassets.bean.AssetsPutBean;
import com.telrovex.fixedassets.bean.InventoryAuditRecordBean;
import com.telrovex.fixedassets.bean.InventoryBean;
import com.telrovex.fixedassets.bean.LabelTypeBean;
import com.telrovex.fixedassets.bean.LableBean;
import com.telrovex.fixedassets.bean.LevelBean;
import com.telrovex.fixedassets.bean.MessageBean;
import com.telrovex.fixedassets.bean.OrganizationBean;
import com.telrovex.fixedassets.bean.RecordingBean;
import com.telrovex.fixedassets.bean.RecordingDetailsBean;
import com.telrovex.fixedassets.bean.ReviewBean;
import com.telrovex.fixedassets.bean.RfidAssetBean;
import com.telrovex.fixedassets.bean.StaffBean;
import com.telrovex.fixedassets.bean.StaffDetailsBean;
import com.telrovex.fixedassets.bean.UploadFileBean;
import com.telrovex.fixedassets.http.entity.HttpResult;
import com.telrovex.fixedassets.ui.property.auth.bean.ApprovalAuthBean;
import com.telrovex.fixedassets.ui.property.auth.bean.ButtonAuthBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface AssetsService {

    //扫码获取单个资产信息
    @GET("app/asset/scanAsset/{assetNo}")
    Observable<HttpResult<AssetsBean>> scanAsset(@Path("assetNo") String assetNo);

    //获取用户、部门树结构列表
    @GET("app/user/deptUserTreeselect")
    Observable<HttpResult<List<StaffBean>>> deptStaffTreeList(@Query("nickName") String nickname);
    //获取用户、部门树结构列表
    @GET("app/user/deptUserTreeselect")
    Observable<HttpResult<Object>> deptStaffTreeList2(@Query("nickName") String nickname);

    //上传图片
    @Multipart
    @POST("app/common/upload")
    Observable<HttpResult<UploadFileBean>> upload(@Part MultipartBody.Part part);

    //上传图片
    @Multipart
    @POST("app/common/upload")
    Observable<HttpResult<UploadFileBean>> uploadFileWithPartMap(@PartMap Map<String, RequestBody> partMap);

    //添加员工
    @POST("app/user")
    Observable<HttpResult<Object>> addStaff(@Body Map<String, Object> modifyJson);

    //编辑员工资料
    @PUT("app/user")
    Observable<HttpResult<Object>> editStaff(@Body Map<String, Object> modifyJson);

    //删除员工资料
    @DELETE("app/user/{userId}")
    Observable<HttpResult<Object>> deleteStaff(@Path("userId") long userId);

    //获取员工详情
    @GET("app/user/{userId}")
    Observable<HttpResult<StaffDetailsBean>> staffDetails(@Path("userId") long userId);
    //获取员工详情
    @GET("app/user/{userId}")
    Observable<HttpResult<Object>> staffDetails2(@Path("userId") long userId);

    //获取公司用户信息_部门、员工_树额形式显示
    @GET("app/user/getCompanyStaff")
    Observable<HttpResult<List<LevelBean>>> getCompanyStaffList(@Query("deptIds") String deptIds);
    //获取公司用户信息_部门、员工_树额形式显示
    @GET
    Observable<HttpResult<List<LevelBean>>> treeList(@Url String url);

    //根据部门Id获取对应员工列表
    @GET("app/user/listUserByDeptId/{deptId}")
    Observable<HttpResult<List<LevelBean>>> staffListByDeptId2(@Path("deptId") String deptId);
    //根据部门Id获取对应员工列表
    @GET("app/user/listUserByDeptId/{deptId}")
    Observable<HttpResult<Object>> staffListByDeptId(@Path("deptId") String deptId);

    //根据角色获取用户列表
    @GET("app/user/listByRoleKey")
    Observable<HttpResult> staffListByRoleKey();

    //获取部门管理—树结构列表
    @GET("app/dept/treeselect")
    Observable<HttpResult<List<OrganizationBean>>> deptTreeList();

    //获取部门详情
    @GET("app/dept/{deptId}")
    Observable<HttpResult> deptDetails(@Path("deptId") long deptId);

    //创建新部门
    @POST("app/dept")
    Observable<HttpResult<Object>> newDept(@Body Map<String, Object> map);

    //修改部门
    @PUT("app/dept")
    Observable<HttpResult<Object>> modifyDept(@Body Map<String, Object> map);

    //删除部门
    @DELETE("app/dept/{deptId}")
    Observable<HttpResult<Object>> deleteDept(@Path("deptId") long deptId);

    //预览盘点任务
    @GET("app/inventory/check/preview/{checkId}")
    Observable<HttpResult<InventoryBean>> inventoryPreview(@Path("checkId") int checkId);

    //创建盘点任务
    @POST("app/inventory/check")
    Observable<HttpResult<Object>> addInventory(@Body Map<String, Object> requestBody);

    //获取一级标签分类列表
    @GET("app/base/lable/classification/list")
    Observable<HttpResult<LabelTypeBean>> getClassificationList();

    //获取标签模板列表
    @GET("app/base/lable/template/list")
    Observable<HttpResult<LableBean>> getTemplateList(@QueryMap Map<String, Object> paramsMap);
    //获取标签模板列表
    @GET("app/base/lable/template/list")
    Observable<HttpResult<Object>> getTemplateList2(@QueryMap Map<String, Object> paramsMap);

    //设置模板为默认
    @PUT("app/base/lable/{id}/default")
    Observable<HttpResult<Object>> setDefaultLabel(@Path("id") long id);

    //获取盘点记录
    @GET("app/inventory/check/list")
    Observable<HttpResult<InventoryBean>> inventoryList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("status") int status);

    //获取盘点详情
    @GET("app/inventory/check/info")
    Observable<HttpResult<Object>> inventoryDetails(@Query("checkId") int checkId, @Query("groupId") int groupId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("status") int status);

    //获取盘点审批记录
    @GET("app/inventory/check/checkApprovalInfo/record")
    Observable<HttpResult<InventoryAuditRecordBean>> inventoryAuditRecord(@Query("checkId") int checkId, @Query("groupId") int groupId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //同步盘点任务数据
    @POST("app/inventory/check/syncData")
    Observable<HttpResult<Object>> inventorySyncData(@Body Map<String, Object> requestBody);

    //获取待办盘点记录
    @GET("app/inventory/check/checkTaskList")
    Observable<HttpResult<InventoryBean>> inventoryTaskList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //提交盘点结果
    @POST("app/inventory/check/submit")
    Observable<HttpResult<Object>> commitInventory(@Body Map<String, Object> requestBody);

    //获取资产分类树结构列表
    @GET("app/base/classify/treeSelectValue")
    Observable<HttpResult<List<AssetTypeBean>>> classifyTreeList();

    //获取公司区域树结构列表
    @GET("app/base/area/treeSelectValue")
    Observable<HttpResult<List<AssetsLocationBean>>> getAreaTreeList();

    //获取首页资产数量信息
    @GET("app/home/getAssetNumberInfo")
    Observable<HttpResult<AssetNumber>> getAssetNumberInfo();

    //获取首页资产数量信息 根据状态返回
    @GET("app/home/getAssetStatusInfo/{assetStatus}")
    Observable<HttpResult<AssetNumber>> getAssetNumberInfo(@Path("assetStatus")String assetStatus);

    //获取资产列表
    @GET("app/asset/list")
    Observable<HttpResult<AssetsDataBean>> getAssetsList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @QueryMap Map<String, Object> paramsMap);

    //查看资产详情
    @GET("app/asset/{assetId}")
    Observable<HttpResult<AssetsBean>> getAssetsDetails(@Path("assetId") int ids);

    //删除资产
    @DELETE("app/asset/{assetId}")
    Observable<HttpResult<Object>> deleteAssets(@Path("assetId") int ids);

    //修改资产信息
    @PUT("app/asset")
    Observable<HttpResult<Object>> modifyAsset(@Body AssetsBean requestJson);

    //资产入库
    @POST("app/operation/in")
    Observable<HttpResult<AssetsPutBean>> assetsIn(@Body Map<String, Object> entryBillsInfo);

    //获取个人待审批的资产领用列表
    @GET("app/operation/allocate/list")
    Observable<HttpResult<AssetNumber>> getAllocateList(@Query("billsNo") String billsNo,
                                                        @Query("billsStatus") int billsStatus,
                                                        @Query("createUserId") int createUserId,
                                                        @Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("receiveDeptId") int receiveDeptId,
                                                        @Query("receiveUserId") int receiveUserId,
                                                        @Query("type") int type);

    //获取领用审批详情
    @GET("app/operation/allocate/{billsId}")
    Observable<HttpResult<AssetNumber>> getAllocateDetails(@Path("billsId") long billsId);

    //提交领用资产申请
    @POST("app/operation/allocate/submit")
    Observable<HttpResult<Object>> submitAllocate(@Body Map<String, Object> allocateJson);

    //获取个人待审批的资产列表
    @GET("app/operation/audit/list")
    Observable<HttpResult<ReviewBean>> getAuditList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @QueryMap Map<String, Object> paramsMap);

    //获取交接详情
    @GET("app/operation/change/{billsId}")
    Observable<HttpResult<AssetNumber>> getChangeDetails(@Path("billsId") long ids);

    //提交转移申请
    @POST("app/operation/change/submit")
    Observable<HttpResult<Object>> submitChange(@Body Map<String, Object> change);

    //资产记录列表
    @GET("app/asset/recordList")
    Observable<HttpResult<RecordingBean>> getAssetsRecordList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @QueryMap Map<String, Object> paramsMap);

    //获取资产申请领用人审批列表
    @GET("app/user/permissions/userList")
    Observable<HttpResult<Object>> getApproverList();

    //获取交接列表
    @GET("app/operation/change/list")
    Observable<HttpResult<List<AssetsBean>>> getChangeList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @QueryMap Map<String, Object> paramsMap);

    //提交接收资产
    @POST("app/operation/receive/submit")
    Observable<HttpResult<Object>> receiveSubmit(@Body Map<String, Object> receiveJson);

    //获取审批详情
    @GET("app/operation/audit/billsInfo")
    Observable<HttpResult<RecordingDetailsBean>> getAuditDetails(@Query("billsId") long billsId, @Query("assetId") int assetId);

    //获取审批详情
    @GET("app/operation/audit/billsInfo")
    Observable<HttpResult<RecordingDetailsBean>> getAuditDetails2(@Query("billsId") long billsId);

    //获取审批详情
    @GET("app/operation/audit/billsInfo")
    Observable<HttpResult<Object>> getAuditDetailsTest(@Query("billsId") long billsId);

    //审批通过
    @PUT("app/operation/audit/{billsId}/pass")
    Observable<HttpResult<Object>> auditPass(@Path("billsId") long billsId,@Query("remark")String remark);

    //审批驳回
    @PUT("app/operation/audit/{billsId}/reject")
    Observable<HttpResult<Object>> auditReject(@Path("billsId") long billsId,@Query("remark")String remark);

    //撤销资产申请操作
    @PUT("app/operation/audit/{billsId}/revoke")
    Observable<HttpResult> auditRevoke(@Path("billsId") long billsId);

    //维修完成
    @PUT("app/operation/repair/complete/success")
    Observable<HttpResult<Object>> repairComplete(@Body Map<String, Object> repairJson);

    //验证是否有新通知
    @GET("app/notice/{userId}/findNewNotice")
    Observable<HttpResult> findNewNotice(@Path("userId") long userId);

    //获取通知列表
    @GET("app/notice/list")
    Observable<HttpResult<MessageBean>> getNoticeList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") int userId);

    //获取通知详情
    @GET("app/notice/{noticeId}")
    Observable<HttpResult> getNoticeDetails(@Path("noticeId") long ids);

    //设置消息已读
    @PUT("app/notice/{noticeIds}/read")
    Observable<HttpResult<Object>> setNoticeRead(@Path("noticeIds") long noticeIds);

    //借用操作
    @GET("permission/borrowPerm")
    Observable<HttpResult> borrowPerm();

    //领用申请
    @GET("permission/allocatePerm")
    Observable<HttpResult> allocatePerm();

    //归还申请
    @GET("permission/changePerm")
    Observable<HttpResult> changePerm();

    //保修申请列表
    @GET("app/operation/repair/list")
    Observable<HttpResult> repairList();

    //保修申请详情
    @GET("app/operation/repair/{billsId}")
    Observable<HttpResult> repairDetails(@Path("billsId") long billsId);

    //维修操作
    @GET("permission/repairPerm")
    Observable<HttpResult> repairPerm();

    //维修申请提交
    @POST("app/operation/repair/submit")
    Observable<HttpResult<Object>> repairSubmit(@Body Map<String, Object> repairJson);

    //报废申请列表
    @GET("app/operation/scrap/list")
    Observable<HttpResult> scrapList();

    //报废申请详情
    @GET("app/operation/scrap/{billsId}")
    Observable<HttpResult> scrapDetails(@Path("billsId") long billsId);

    //报废操作
    @GET("permission/scrapPerm")
    Observable<HttpResult> scrapPerm();

    //报废申请提交
    @POST("app/operation/scrap/submit")
    Observable<HttpResult<Object>> scrapSubmit(@Body Map<String, Object> scrapJson);

    //退库申请列表
    @GET("app/operation/return/list")
    Observable<HttpResult> returnList();

    //退库申请详情
    @GET("app/operation/return/{billsId}")
    Observable<HttpResult> returnDetails(@Path("billsId") long billsId);

    //退库申请提交
    @POST("app/operation/return/submit")
    Observable<HttpResult<Object>> returnSubmit(@Body Map<String, Object> submitJson);

    //入库操作
    @GET("permission/inPerm")
    Observable<HttpResult> inPerm();

    //领用列表
    @GET("app/operation/receive/list")
    Observable<HttpResult> receiveList();

    //领用申请详情
    @GET("app/operation/receive/{billsId}")
    Observable<HttpResult> receiveDetails(@Path("billsId") long billsId);

    //领用操作
    @GET("permission/receivePerm")
    Observable<HttpResult> receivePerm();

    //获取RFID扫描到的资产信息
    @GET("app/asset/scanAssets")
    Observable<HttpResult<List<RfidAssetBean>>> rfidAssets(@QueryMap Map<String, Object> paramsMap);

//获取设置的二维码规则
@GET("permission/getAssetCodeRule")
Observable<HttpResult<String>> codeRules();

    //获取是否有审批的权限
    @GET("permission/operationAuditPerm")
    Observable<HttpResult<ApprovalAuthBean>> approvalAuthority();

    //获取是否有按钮的权限
    @GET("permission/assetButtonPerm")
    Observable<HttpResult<ButtonAuthBean>> buttonAuthority();

    //获取是否有资产列表的权限
    @GET("permission/assetListPerm")
    Observable<HttpResult> assetListPerm();

}
