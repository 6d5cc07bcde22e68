// Stand-in for the app's back-end server: the in-memory data (loaded from seed.json), lookups, and
// the JSON shapes the app's beans read.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class Store {

    static final String[] STATUS_LABELS = {"闲置", "在用", "借用", "维修", "已报废", "已调拨"};
    static final String[] TYPE_LABELS = {"入库", "领用", "退还", "借用", "归还", "变更", "调拨", "维修", "报废", "维修完成"};
    static final String[] TYPE_PREFIX = {"RK", "LY", "TH", "JY", "GH", "BG", "DB", "WX", "BF", "WC"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class Dept {
        int deptId;
        int parentId;
        String deptName;
        int deptType;           // 0-公司，1-部门
    }

    static final class Role {
        int roleId;
        String roleName;
        boolean approver;
        JsonObject buttons;     // ButtonAuthBean
    }

    static final class User {
        int userId;
        int deptId;
        String nickName;
        String userName;        // 手机号码, also the login account
        String password;
        String empno;
        String postName;
        String status;          // "0" 在职, "1" 离职
        int roleId;
        boolean deleted;
    }

    static final class Classify {
        int id;
        String label;
        List<Classify> children;
    }

    static final class Area {
        int id;
        String label;
    }

    static final class Asset {
        int assetId;
        String assetNo;
        String epcNo;
        String assetName;
        int classifyId;
        String pictureUrl;
        int affiliationDeptId;
        int affiliationUserId;
        int employDeptId;
        int employUserId;
        int areaId;
        String storeSite;
        int assetRank;
        String model;
        String unit;
        String price;
        float depreciation;
        String buyDate;
        int deadline;
        String supplier;
        int assetStatus;
        String remarks;
        Integer statusBeforeRepair;
        String createTime;
        boolean deleted;
    }

    /** 流程单: one operation on one or more assets; billsStatus 1 待审批, 2 已驳回, 3 已通过/已完成. */
    static final class Bill {
        int billsId;
        String billsNo;
        int type;
        int billsStatus;
        List<Integer> assetIds;
        List<Integer> detailIds;
        int createUserId;
        String createTime;
        Integer approvalUserId;
        String approvalRemark;
        String remarks;
        JsonObject fields;      // what the operation sent: dates, departments, users, changes...
    }

    static final class AuditRecord {
        String title;
        int auditUserId;
        int result;
        String remark;
        String createTime;
    }

    /** 盘点任务 with its one group. status 0 未盘点, 1 待审核, 2 已盘点. */
    static final class Task {
        int checkId;
        int groupId;
        String checkName;
        int createUserId;
        String createTime;
        String checkDeadline;
        String remarks;
        List<Integer> executorIds;
        List<Integer> assetIds;
        List<Integer> countedIds;
        int status;
        List<AuditRecord> records;
    }

    /** type 2 通知公告, 3 盘点通知, 1 审核通知. status 0 未读, 1 已读. */
    static final class Notice {
        int noticeId;
        int userId;
        int type;
        String title;
        String content;
        String createTime;
        int status;
        int checkId;
        int groupId;
        int billsId;
    }

    static final class LabelGroup {
        int id;
        String groupName;
        int width;
        int height;
        int position;
    }

    static final class Template {
        int id;
        String name;
        String url;
        int type;
        int printDirection;
        int classificationId;
        int isDefault;
        JsonArray templateAttributeList;
    }

    static final class CodeRule {
        String mode;            // "1" 自动生成, "2" 手动输入
        String prefix;
        int digits;
    }

    static final class Code {
        final String code;
        final long time;

        Code(String code, long time) {
            this.code = code;
            this.time = time;
        }
    }

    private static final class Seed {
        List<Dept> depts;
        List<Role> roles;
        List<User> users;
        JsonObject approvalAuth;
        CodeRule codeRule;
        JsonObject appPackage;
        String newStaffPassword;
        List<Classify> classifies;
        List<Area> areas;
        List<Asset> assets;
        List<Bill> bills;
        List<Task> tasks;
        List<Notice> notices;
        List<LabelGroup> labelGroups;
        List<Template> templates;
    }

    final Map<Integer, Dept> depts = new LinkedHashMap<>();
    final Map<Integer, Role> roles = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Asset> assets = new LinkedHashMap<>();
    final Map<Integer, Bill> bills = new LinkedHashMap<>();
    final Map<Integer, Task> tasks = new LinkedHashMap<>();
    final Map<Integer, Notice> notices = new LinkedHashMap<>();
    final Map<Integer, Area> areas = new LinkedHashMap<>();
    final Map<Integer, LabelGroup> labelGroups = new LinkedHashMap<>();
    final Map<Integer, Template> templates = new LinkedHashMap<>();
    final Map<Integer, Classify> classifyById = new HashMap<>();
    List<Classify> classifies = new ArrayList<>();
    JsonObject approvalAuth;
    JsonObject appPackage;
    CodeRule codeRule;
    String newStaffPassword;

    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Set<String> verifiedPhones = new HashSet<>();
    final Map<String, byte[]> uploads = new HashMap<>();

    private int nextDetailId;
    /** Department ids are never given out twice, even after a delete. */
    int deptSeq;

    void load() {
        Seed seed;
        try (InputStream in = Store.class.getResourceAsStream("/seed.json");
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = StubServer.GSON.fromJson(reader, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
        depts.clear();
        roles.clear();
        users.clear();
        assets.clear();
        bills.clear();
        tasks.clear();
        notices.clear();
        areas.clear();
        labelGroups.clear();
        templates.clear();
        classifyById.clear();
        tokens.clear();
        codes.clear();
        lastCodes.clear();
        verifiedPhones.clear();
        uploads.clear();
        seed.depts.forEach(d -> depts.put(d.deptId, d));
        seed.roles.forEach(r -> roles.put(r.roleId, r));
        seed.users.forEach(u -> users.put(u.userId, u));
        seed.assets.forEach(a -> assets.put(a.assetId, a));
        seed.areas.forEach(a -> areas.put(a.id, a));
        seed.labelGroups.forEach(g -> labelGroups.put(g.id, g));
        seed.templates.forEach(t -> templates.put(t.id, t));
        seed.notices.forEach(n -> notices.put(n.noticeId, n));
        deptSeq = nextId(depts) - 1;
        classifies = seed.classifies;
        indexClassifies(classifies);
        nextDetailId = 1;
        for (Bill b : seed.bills) {
            b.billsNo = billsNo(b.type, b.createTime, b.billsId);
            b.detailIds = new ArrayList<>();
            for (int i = 0; i < b.assetIds.size(); i++) {
                b.detailIds.add(nextDetailId++);
            }
            if (b.fields == null) {
                b.fields = new JsonObject();
            }
            bills.put(b.billsId, b);
        }
        for (Task t : seed.tasks) {
            if (t.records == null) {
                t.records = new ArrayList<>();
            }
            tasks.put(t.checkId, t);
        }
        approvalAuth = seed.approvalAuth;
        appPackage = seed.appPackage;
        codeRule = seed.codeRule;
        newStaffPassword = seed.newStaffPassword;
    }

    private void indexClassifies(List<Classify> list) {
        if (list != null) {
            for (Classify c : list) {
                classifyById.put(c.id, c);
                indexClassifies(c.children);
            }
        }
    }

    // ------------------------------------------------------------------ ids and time

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static <T> int nextId(Map<Integer, T> map) {
        int max = 0;
        for (int id : map.keySet()) {
            max = Math.max(max, id);
        }
        return max + 1;
    }

    static String billsNo(int type, String createTime, int billsId) {
        return TYPE_PREFIX[type] + createTime.substring(0, 10).replace("-", "") + String.format("%04d", billsId);
    }

    int nextDetailId() {
        return nextDetailId++;
    }

    // ------------------------------------------------------------------ lookups

    User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        User u = id == null ? null : users.get(id);
        return u == null || u.deleted || !"0".equals(u.status) ? null : u;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (!u.deleted && phone.equals(u.userName)) {
                return u;
            }
        }
        return null;
    }

    User activeUser(int id) {
        User u = users.get(id);
        return u == null || u.deleted ? null : u;
    }

    Asset asset(int id) {
        Asset a = assets.get(id);
        return a == null || a.deleted ? null : a;
    }

    String userNick(int id) {
        User u = users.get(id);
        return u == null ? null : u.nickName;
    }

    String deptName(int id) {
        Dept d = depts.get(id);
        return d == null ? null : d.deptName;
    }

    String classifyName(int id) {
        Classify c = classifyById.get(id);
        return c == null ? null : c.label;
    }

    String areaName(int id) {
        Area a = areas.get(id);
        return a == null ? null : a.label;
    }

    /** The nearest company (deptType 0) at or above the department. */
    Dept companyOf(int deptId) {
        Dept d = depts.get(deptId);
        while (d != null && d.deptType != 0) {
            d = depts.get(d.parentId);
        }
        return d;
    }

    String companyName() {
        for (Dept d : depts.values()) {
            if (d.parentId == 0) {
                return d.deptName;
            }
        }
        return null;
    }

    /** The department and every department below it. */
    Set<Integer> deptAndBelow(int deptId) {
        Set<Integer> out = new HashSet<>();
        out.add(deptId);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (Dept d : depts.values()) {
                if (out.contains(d.parentId) && out.add(d.deptId)) {
                    grew = true;
                }
            }
        }
        return out;
    }

    /** The classification and every classification below it. */
    Set<Integer> classifyAndBelow(int id) {
        Set<Integer> out = new HashSet<>();
        collect(classifyById.get(id), out);
        return out;
    }

    private void collect(Classify c, Set<Integer> out) {
        if (c != null) {
            out.add(c.id);
            if (c.children != null) {
                c.children.forEach(child -> collect(child, out));
            }
        }
    }

    boolean hasPendingBill(int assetId) {
        for (Bill b : bills.values()) {
            if (b.billsStatus == 1 && b.assetIds.contains(assetId)) {
                return true;
            }
        }
        return false;
    }

    Notice notify(int userId, int type, String title, String content, int checkId, int groupId, int billsId) {
        Notice n = new Notice();
        n.noticeId = nextId(notices);
        n.userId = userId;
        n.type = type;
        n.title = title;
        n.content = content;
        n.createTime = now();
        n.checkId = checkId;
        n.groupId = groupId;
        n.billsId = billsId;
        notices.put(n.noticeId, n);
        return n;
    }

    // ------------------------------------------------------------------ JSON shapes

    /** AssetsBean, plus the ids of its names. */
    JsonObject assetJson(Asset a) {
        return obj("assetId", a.assetId, "epcNo", a.epcNo, "assetNo", a.assetNo, "assetName", a.assetName,
                "assetClassifyId", a.classifyId, "assetClassifyName", classifyName(a.classifyId),
                "pictureUrl", a.pictureUrl,
                "affiliationDeptId", a.affiliationDeptId, "affiliationDeptName", deptName(a.affiliationDeptId),
                "affiliationUserId", a.affiliationUserId, "affiliationUserName", userNick(a.affiliationUserId),
                "companyName", companyName(),
                "employDeptId", a.employDeptId, "employDeptName", deptName(a.employDeptId),
                "employUserId", a.employUserId, "employUserName", userNick(a.employUserId),
                "areaId", a.areaId, "areaName", areaName(a.areaId), "assetRank", a.assetRank,
                "model", a.model, "unit", a.unit, "price", a.price, "depreciation", a.depreciation,
                "buyDate", a.buyDate, "deadline", a.deadline, "supplier", a.supplier, "storeSite", a.storeSite,
                "assetStatus", a.assetStatus, "remarks", a.remarks, "createTime", a.createTime);
    }

    /** RecordingBean.OperationsBean: one asset of one bill. */
    JsonObject operationJson(Bill b, int index) {
        Asset a = assets.get(b.assetIds.get(index));
        JsonObject o = obj("createTime", b.createTime, "billsDetailId", b.detailIds.get(index), "billsId", b.billsId,
                "type", b.type, "typeLabel", TYPE_LABELS[b.type], "remarks", b.remarks,
                "isRepair", b.type == 7 ? 1 : 0,
                "approvalUserName", b.approvalUserId == null ? null : userNick(b.approvalUserId),
                "billsStatus", b.billsStatus);
        if (a != null) {
            o.addProperty("assetId", a.assetId);
            o.addProperty("assetNo", a.assetNo);
            o.addProperty("assetName", a.assetName);
            o.addProperty("assetRank", a.assetRank);
            o.addProperty("assetStatus", a.assetStatus);
            o.addProperty("pictureUrl", a.pictureUrl);
            o.addProperty("assetClassifyName", classifyName(a.classifyId));
            o.addProperty("affiliationDeptName", deptName(a.affiliationDeptId));
            o.addProperty("affiliationUserName", userNick(a.affiliationUserId));
            o.addProperty("employDeptName", deptName(a.employDeptId));
            o.addProperty("employUserName", userNick(a.employUserId));
            o.addProperty("assetAreaName", areaName(a.areaId));
        }
        return o;
    }

    static String billsStatusLabel(Bill b) {
        switch (b.billsStatus) {
            case 1:
                return "待审批";
            case 2:
                return "已驳回";
            default:
                return b.approvalUserId == null ? "已完成" : "已通过";
        }
    }

    /** ReviewBean.ApprovalsBean. */
    JsonObject approvalJson(Bill b) {
        return obj("billsId", b.billsId, "billsNo", b.billsNo, "type", b.type, "typeLabel", TYPE_LABELS[b.type],
                "billsStatus", b.billsStatus, "billsStatusLabel", billsStatusLabel(b), "remarks", b.remarks,
                "approvalUserId", b.approvalUserId == null ? 0 : b.approvalUserId,
                "approvalUserName", b.approvalUserId == null ? null : userNick(b.approvalUserId),
                "isRepair", b.type == 7 ? 1 : 0, "assetConut", b.assetIds.size(),
                "createUserName", userNick(b.createUserId), "approvalRemark", b.approvalRemark,
                "createTime", b.createTime, "assetId", b.assetIds.isEmpty() ? 0 : b.assetIds.get(0));
    }

    // ------------------------------------------------------------------ JSON helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : StubServer.GSON.toJsonTree(v));
        }
        return o;
    }

    static <T> JsonArray arr(Collection<T> items, Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        items.forEach(i -> a.add(f.apply(i)));
        return a;
    }

    /** {total, list} of one page; pageNum starts at 1, a pageSize of 0 or less means all. */
    static JsonObject page(List<JsonElement> all, int pageNum, int pageSize) {
        JsonArray list = new JsonArray();
        int from = pageSize <= 0 ? 0 : Math.max(pageNum - 1, 0) * pageSize;
        int to = pageSize <= 0 ? all.size() : Math.min(all.size(), from + pageSize);
        for (int i = from; i < to; i++) {
            list.add(all.get(i));
        }
        return obj("total", all.size(), "list", list);
    }

    /** The first of the keys that holds a non-blank value, as text. */
    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o == null ? null : o.get(k);
            if (e != null && e.isJsonPrimitive() && !e.getAsString().trim().isEmpty()) {
                return e.getAsString().trim();
            }
        }
        return null;
    }

    /** The first of the keys that holds a number (or numeric text); def otherwise. */
    static int num(JsonObject o, int def, String... keys) {
        String s = str(o, keys);
        if (s == null) {
            return def;
        }
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Ids given as a JSON array, a number, or text such as "1,2,3". */
    static List<Integer> ids(JsonElement e) {
        List<Integer> out = new ArrayList<>();
        if (e == null || e instanceof JsonNull) {
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.addAll(ids(x));
            }
            return out;
        }
        if (e.isJsonPrimitive()) {
            return ids(e.getAsString());
        }
        return out;
    }

    static List<Integer> ids(String s) {
        List<Integer> out = new ArrayList<>();
        if (s != null) {
            for (String part : s.replace("[", "").replace("]", "").split(",")) {
                try {
                    if (!part.trim().isEmpty()) {
                        out.add((int) Double.parseDouble(part.trim()));
                    }
                } catch (NumberFormatException ignored) {
                    // not an id
                }
            }
        }
        return out;
    }
}
