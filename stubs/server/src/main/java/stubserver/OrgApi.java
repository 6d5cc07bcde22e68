// Stand-in for the app's back-end server: the department tree, staff and the person pickers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import stubserver.Store.Dept;
import stubserver.Store.User;
import stubserver.StubServer.Req;

import static stubserver.StubServer.fail;

final class OrgApi {

    private final Store s;

    OrgApi(Store store) {
        this.s = store;
    }

    // ------------------------------------------------------------------ departments

    /** [{id, label, deptType, children}] from the company down; empty children are left out. */
    Object deptTree(Req r) {
        return deptNodes(0);
    }

    private JsonArray deptNodes(int parentId) {
        JsonArray out = new JsonArray();
        for (Dept d : s.depts.values()) {
            if (d.parentId == parentId) {
                JsonObject node = Store.obj("id", d.deptId, "label", d.deptName, "deptType", d.deptType,
                        "parentId", d.parentId);
                JsonArray children = deptNodes(d.deptId);
                if (children.size() > 0) {
                    node.add("children", children);
                }
                out.add(node);
            }
        }
        return out;
    }

    /** {deptName, deptType "0" company / "1" department, parentId}. */
    Object newDept(Req r) {
        String name = Store.str(r.body, "deptName");
        int parentId = Store.num(r.body, 0, "parentId");
        int type = Store.num(r.body, 1, "deptType");
        Dept parent = s.depts.get(parentId);
        if (parent == null) {
            throw fail("上级部门不存在");
        }
        if (name == null) {
            throw fail("部门名称不能为空");
        }
        if (type == 0 && parent.deptType != 0) {
            throw fail("部门下不能添加公司");
        }
        checkSiblingName(parentId, name, 0);
        Dept d = new Dept();
        d.deptId = ++s.deptSeq;
        d.parentId = parentId;
        d.deptName = name;
        d.deptType = type == 0 ? 0 : 1;
        s.depts.put(d.deptId, d);
        return Store.obj("deptId", d.deptId);
    }

    /** {deptId, deptType, deptName}: renames. */
    Object modifyDept(Req r) {
        Dept d = s.depts.get(Store.num(r.body, 0, "deptId"));
        if (d == null) {
            throw fail("部门不存在");
        }
        String name = Store.str(r.body, "deptName");
        if (name == null) {
            throw fail("部门名称不能为空");
        }
        checkSiblingName(d.parentId, name, d.deptId);
        d.deptName = name;
        return Store.obj("deptId", d.deptId);
    }

    private void checkSiblingName(int parentId, String name, int ownId) {
        for (Dept x : s.depts.values()) {
            if (x.parentId == parentId && x.deptId != ownId && x.deptName.equals(name)) {
                throw fail("部门名称【" + name + "】已存在");
            }
        }
    }

    Object deleteDept(Req r) {
        Dept d = s.depts.get(Integer.parseInt(r.p(1)));
        if (d == null) {
            throw fail("部门不存在");
        }
        if (d.parentId == 0) {
            throw fail("不能删除总公司");
        }
        for (Dept x : s.depts.values()) {
            if (x.parentId == d.deptId) {
                throw fail("存在下级部门，不允许删除");
            }
        }
        for (User u : s.users.values()) {
            if (!u.deleted && u.deptId == d.deptId) {
                throw fail("部门存在用户，不允许删除");
            }
        }
        for (Store.Asset a : s.assets.values()) {
            if (!a.deleted && (a.affiliationDeptId == d.deptId || a.employDeptId == d.deptId)) {
                throw fail("部门存在资产，不允许删除");
            }
        }
        s.depts.remove(d.deptId);
        return Store.obj("deptId", d.deptId);
    }

    // ------------------------------------------------------------------ staff trees and pickers

    /** StaffBean tree: departments with children and userList; nickName keeps matching staff only. */
    Object deptUserTree(Req r) {
        return staffNodes(0, r.q("nickName"));
    }

    private JsonArray staffNodes(int parentId, String nickName) {
        JsonArray out = new JsonArray();
        for (Dept d : s.depts.values()) {
            if (d.parentId != parentId) {
                continue;
            }
            JsonArray children = staffNodes(d.deptId, nickName);
            JsonArray users = new JsonArray();
            for (User u : s.users.values()) {
                if (!u.deleted && u.deptId == d.deptId && (nickName == null || u.nickName.contains(nickName))) {
                    users.add(staffJson(u));
                }
            }
            if (nickName != null && children.size() == 0 && users.size() == 0) {
                continue;
            }
            JsonObject node = Store.obj("id", d.deptId, "label", d.deptName, "deptType", d.deptType);
            if (children.size() > 0) {
                node.add("children", children);
            }
            if (users.size() > 0) {
                node.add("userList", users);
            }
            out.add(node);
        }
        return out;
    }

    /** StaffDetailsBean. */
    private JsonObject staffJson(User u) {
        return Store.obj("userId", u.userId, "deptId", u.deptId, "nickName", u.nickName, "empno", u.empno,
                "userName", u.userName, "phonenumber", u.userName, "postName", u.postName, "status", u.status,
                "dept", Store.obj("deptId", u.deptId, "deptName", s.deptName(u.deptId)));
    }

    /** Flat [{id, label}] of the staff in service, optionally of some departments (deptIds). */
    Object companyStaff(Req r) {
        return staffOf(r.q("deptIds"));
    }

    /** Same for app/user/listUserByDeptId/{deptId, "1,2" or getUsers}. */
    Object usersByDept(Req r) {
        String key = r.p(1);
        return staffOf("getUsers".equals(key) ? null : key);
    }

    private JsonArray staffOf(String deptIds) {
        Set<Integer> depts = null;
        if (deptIds != null) {
            depts = new HashSet<>();
            for (int id : Store.ids(deptIds)) {
                depts.addAll(s.deptAndBelow(id));
            }
        }
        JsonArray out = new JsonArray();
        for (User u : s.users.values()) {
            if (!u.deleted && "0".equals(u.status) && (depts == null || depts.contains(u.deptId))) {
                out.add(Store.obj("id", u.userId, "label", u.nickName));
            }
        }
        return out;
    }

    /** SelectPersonBean: staff who may approve, the current user left out. */
    Object approvers(Req r) {
        JsonArray out = new JsonArray();
        for (User u : s.users.values()) {
            Store.Role role = s.roles.get(u.roleId);
            if (!u.deleted && "0".equals(u.status) && role != null && role.approver && u.userId != r.user.userId) {
                out.add(Store.obj("userId", u.userId, "nickName", u.nickName, "userName", u.userName));
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ staff

    Object staffDetails(Req r) {
        User u = s.activeUser(Integer.parseInt(r.p(1)));
        if (u == null) {
            throw fail("员工不存在");
        }
        return staffJson(u);
    }

    /** {deptId, empno, nickName, postName, status, userName (phone, also the login account)}. */
    Object addStaff(Req r) {
        User u = new User();
        u.userId = Store.nextId(s.users);
        fill(u, r.body);
        u.password = s.newStaffPassword;
        u.roleId = 3;
        s.users.put(u.userId, u);
        return Store.obj("userId", u.userId);
    }

    Object editStaff(Req r) {
        User u = s.activeUser(Store.num(r.body, 0, "userId"));
        if (u == null) {
            throw fail("员工不存在");
        }
        fill(u, r.body);
        return Store.obj("userId", u.userId);
    }

    private void fill(User u, JsonObject b) {
        Dept d = s.depts.get(Store.num(b, 0, "deptId"));
        if (d == null) {
            throw fail("请选择部门");
        }
        if (d.deptType == 0) {
            throw fail("不能直接在公司下添加员工，请选择部门");
        }
        String nickName = Store.str(b, "nickName");
        String empno = Store.str(b, "empno");
        if (nickName == null) {
            throw fail("姓名不能为空");
        }
        if (empno == null) {
            throw fail("工号不能为空");
        }
        String phone = Store.str(b, "userName", "phonenumber");
        for (User x : s.users.values()) {
            if (!x.deleted && x.userId != u.userId) {
                if (empno.equals(x.empno)) {
                    throw fail("工号【" + empno + "】已存在");
                }
                if (phone != null && phone.equals(x.userName)) {
                    throw fail("手机号码【" + phone + "】已存在");
                }
            }
        }
        u.deptId = d.deptId;
        u.nickName = nickName;
        u.empno = empno;
        u.postName = Store.str(b, "postName");
        u.userName = phone;
        u.status = String.valueOf(Store.num(b, 0, "status"));
    }

    Object deleteStaff(Req r) {
        User u = s.activeUser(Integer.parseInt(r.p(1)));
        if (u == null) {
            throw fail("员工不存在");
        }
        if (u.userId == r.user.userId) {
            throw fail("不能删除当前登录的用户");
        }
        u.deleted = true;
        return Store.obj("userId", u.userId);
    }
}
