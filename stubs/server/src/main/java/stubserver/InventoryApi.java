// Stand-in for the app's back-end server: inventory tasks (list, details, counting, preview,
// audit records) and the notices of the message tab.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.StringJoiner;

import stubserver.Store.Asset;
import stubserver.Store.Notice;
import stubserver.Store.Task;
import stubserver.StubServer.Req;

import static stubserver.StubServer.fail;

/**
 * Serves inventory tasks and user notices as JSON from the shared in-memory Store, paging lists
 * through Store.page and rejecting bad input by throwing the result of fail. The list endpoint
 * shows tasks only to role 1, their creator or their executors. The info and preview endpoints
 * split a task's assets by whether they were counted or deleted. count merges newly counted asset
 * ids into the task; when submitting, it also sets status 2, appends an audit record and notifies
 * the creator. add and count mutate the Store's tasks, and readNotices marks notices read, so
 * later calls see those changes.
 */
final class InventoryApi {

    private final Store s;

    InventoryApi(Store store) {
        this.s = store;
    }

    private boolean visible(Task t, Store.User u) {
        return u.roleId == 1 || t.createUserId == u.userId || t.executorIds.contains(u.userId);
    }

    private Task task(int checkId) {
        Task t = s.tasks.get(checkId);
        if (t == null) {
            throw fail("盘点任务不存在");
        }
        return t;
    }

    /** InventoryBean: status 0 asks for the open tasks, anything else for the finished ones. */
    Object list(Req r) {
        boolean open = r.qi("status", 0) == 0;
        List<Task> all = new ArrayList<>(s.tasks.values());
        all.sort(Comparator.comparing((Task t) -> t.createTime).reversed());
        List<JsonElement> out = new ArrayList<>();
        for (Task t : all) {
            if (visible(t, r.user) && (t.status == 0) == open) {
                out.add(Store.obj("checkId", t.checkId, "groupId", t.groupId, "status", t.status,
                        "checkName", t.checkName, "createTime", t.createTime,
                        "createUserName", s.userNick(t.createUserId), "checkDeadline", t.checkDeadline,
                        "assetCount", t.assetIds.size()));
            }
        }
        return Store.page(out, r.qi("pageNum", 1), r.qi("pageSize", 10));
    }

    /** {total, list: [header, [assets of this page]]}: the header first, then a nested array of
     *  rows, as InventoryDetailsActivity and MessageFragment take them apart. status 0 all assets,
     *  1 the counted ones, 2 the ones not counted yet. */
    Object info(Req r) {
        Task t = task(r.qi("checkId", 0));
        int status = r.qi("status", 0);
        List<JsonElement> rows = new ArrayList<>();
        for (int id : t.assetIds) {
            Asset a = s.asset(id);
            boolean counted = t.countedIds.contains(id);
            if (a == null || status == 1 && !counted || status == 2 && counted) {
                continue;
            }
            rows.add(Store.obj("assetId", a.assetId, "assetNo", a.assetNo, "assetName", a.assetName,
                    "assetStatus", a.assetStatus, "pictureUrl", a.pictureUrl, "epcNo", a.epcNo,
                    "checked", counted ? 1 : 0));
        }
        JsonObject page = Store.page(rows, r.qi("pageNum", 1), r.qi("pageSize", 10));
        StringJoiner executors = new StringJoiner(",");
        t.executorIds.forEach(id -> executors.add(String.valueOf(s.userNick(id))));
        JsonObject header = Store.obj("checkId", t.checkId, "groupId", t.groupId, "checkName", t.checkName,
                "createTime", t.createTime, "createUserName", s.userNick(t.createUserId),
                "executeName", executors.toString(), "checkStatus", t.status, "checkDeadline", t.checkDeadline,
                "remarks", t.remarks);
        JsonArray list = new JsonArray();
        list.add(header);
        list.add(page.get("list"));
        return Store.obj("total", page.get("total"), "list", list);
    }

    /** InventoryBean with the one task: counted (already), surplus (many), missing (less) and
     *  missing assets deleted since (no). */
    Object preview(Req r) {
        Task t = task(Integer.parseInt(r.p(1)));
        JsonArray already = new JsonArray();
        JsonArray less = new JsonArray();
        JsonArray no = new JsonArray();
        JsonArray many = new JsonArray();
        for (int id : t.assetIds) {
            Asset a = s.assets.get(id);
            if (a == null) {
                continue;
            }
            if (t.countedIds.contains(id) && !a.deleted) {
                already.add(s.assetJson(a));
            } else if (a.deleted) {
                no.add(s.assetJson(a));
            } else {
                less.add(s.assetJson(a));
            }
        }
        for (int id : t.countedIds) {
            Asset a = s.asset(id);
            if (a != null && !t.assetIds.contains(id)) {
                many.add(s.assetJson(a));
            }
        }
        JsonObject item = Store.obj("checkId", t.checkId, "groupId", t.groupId, "status", t.status,
                "checkName", t.checkName, "createTime", t.createTime, "createUserName", s.userNick(t.createUserId),
                "alreadyAssetList", already, "manyAssetList", many, "lessAssetList", less, "noAssetList", no);
        JsonArray list = new JsonArray();
        list.add(item);
        return Store.obj("list", list);
    }

    Object auditRecords(Req r) {
        Task t = task(r.qi("checkId", 0));
        List<JsonElement> out = new ArrayList<>();
        for (Store.AuditRecord a : t.records) {
            out.add(Store.obj("title", a.title, "auditUserName", s.userNick(a.auditUserId), "result", a.result,
                    "remark", a.remark, "createTime", a.createTime));
        }
        return Store.page(out, r.qi("pageNum", 1), r.qi("pageSize", 10));
    }

    /** syncData and submit: {assetIds, checkId, checkMethod, groupId}. Both store the counted assets;
     *  submit also closes the task. */
    Object count(Req r, boolean submit) {
        Task t = task(Store.num(r.body, 0, "checkId"));
        int groupId = Store.num(r.body, t.groupId, "groupId");
        if (groupId != t.groupId) {
            throw fail("盘点分组不存在");
        }
        if (t.status != 0) {
            throw fail("该盘点任务已结束");
        }
        if (r.user.roleId != 1 && !t.executorIds.contains(r.user.userId)) {
            throw fail("您不是该盘点任务的执行人");
        }
        Set<Integer> counted = new LinkedHashSet<>(t.countedIds);
        for (int id : Store.ids(r.body.get("assetIds"))) {
            if (s.asset(id) != null) {
                counted.add(id);
            }
        }
        t.countedIds = new ArrayList<>(counted);
        if (submit) {
            t.status = 2;
            Store.AuditRecord rec = new Store.AuditRecord();
            rec.title = "提交盘点结果";
            rec.auditUserId = r.user.userId;
            rec.result = 2;
            rec.remark = "实际盘点到资产" + counted.size() + "条";
            rec.createTime = Store.now();
            t.records.add(rec);
            if (t.createUserId != r.user.userId) {
                s.notify(t.createUserId, 3, "盘点结果通知", r.user.nickName + "已提交盘点任务：" + t.checkName,
                        t.checkId, t.groupId, 0);
            }
        }
        return Store.obj("checkId", t.checkId, "countedCount", counted.size(), "status", t.status);
    }

    /** New task. Accepts checkName/taskName, executors (checkUserIds, userIds, executeUserIds,
     *  assignedUserID...), assets (assetIds/assetIDs/ids) or departments (deptIds), remarks, checkDeadline. */
    Object add(Req r) {
        JsonObject b = r.body;
        String name = Store.str(b, "checkName", "taskName", "name");
        if (name == null) {
            throw fail("盘点名称不能为空");
        }
        Set<Integer> assetIds = new LinkedHashSet<>();
        for (String key : new String[]{"assetIds", "assetIDs", "ids"}) {
            for (int id : Store.ids(b.get(key))) {
                if (s.asset(id) == null) {
                    throw fail("资产不存在");
                }
                assetIds.add(id);
            }
        }
        if (assetIds.isEmpty() && b.has("deptIds")) {
            Set<Integer> depts = new LinkedHashSet<>();
            Store.ids(b.get("deptIds")).forEach(id -> depts.addAll(s.deptAndBelow(id)));
            for (Asset a : s.assets.values()) {
                if (!a.deleted && a.assetStatus != 4 && (depts.contains(a.affiliationDeptId)
                        || depts.contains(a.employDeptId))) {
                    assetIds.add(a.assetId);
                }
            }
        }
        if (assetIds.isEmpty()) {
            throw fail("请选择需要盘点的资产");
        }
        Set<Integer> executors = new LinkedHashSet<>();
        for (String key : new String[]{"checkUserIds", "checkUserId", "userIds", "executeUserIds",
                "executorIds", "executorId", "assignedUserID"}) {
            for (int id : Store.ids(b.get(key))) {
                if (s.activeUser(id) == null) {
                    throw fail("执行人不存在");
                }
                executors.add(id);
            }
        }
        if (executors.isEmpty()) {
            executors.add(r.user.userId);
        }
        Task t = new Task();
        t.checkId = Store.nextId(s.tasks);
        t.groupId = t.checkId * 10 + 1;
        t.checkName = name;
        t.createUserId = r.user.userId;
        t.createTime = Store.now();
        t.checkDeadline = Store.str(b, "checkDeadline", "deadline");
        t.remarks = Store.str(b, "remarks", "remark", "mark");
        t.executorIds = new ArrayList<>(executors);
        t.assetIds = new ArrayList<>(assetIds);
        t.countedIds = new ArrayList<>();
        t.records = new ArrayList<>();
        s.tasks.put(t.checkId, t);
        for (int id : executors) {
            s.notify(id, 3, "盘点任务通知", "您有新的盘点任务：" + name, t.checkId, t.groupId, 0);
        }
        return Store.obj("checkId", t.checkId, "groupId", t.groupId);
    }

    // ------------------------------------------------------------------ notices

    /** MessageBean: the logged-in user's notices, newest first (the app's userId is the same user). */
    Object notices(Req r) {
        int userId = r.user.userId;
        List<Notice> all = new ArrayList<>(s.notices.values());
        all.sort(Comparator.comparing((Notice n) -> n.createTime).thenComparingInt(n -> n.noticeId).reversed());
        List<JsonElement> out = new ArrayList<>();
        for (Notice n : all) {
            if (n.userId == userId) {
                out.add(Store.obj("noticeId", n.noticeId, "status", n.status, "type", n.type, "title", n.title,
                        "content", n.content, "createTime", n.createTime, "checkId", n.checkId,
                        "groupId", n.groupId, "billsId", n.billsId));
            }
        }
        return Store.page(out, r.qi("pageNum", 1), r.qi("pageSize", 10));
    }

    Object readNotices(Req r) {
        int marked = 0;
        for (int id : Store.ids(r.p(1))) {
            Notice n = s.notices.get(id);
            if (n == null) {
                throw fail("通知不存在");
            }
            if (n.status == 0) {
                n.status = 1;
                marked++;
            }
        }
        return Store.obj("read", marked);
    }
}
