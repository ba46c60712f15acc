/*
 * Keeps the signed-in user as a static UserBean and mirrors it into one shared UserVM whose
 * observable fields feed the profile display. The getters check isLogin and return -1 or an empty
 * string when no bean is held. updateUser reads the persisted "uid", fetches that user through
 * NetworkClient, stores the result, copies it into the view model via bindVM, and posts a Response
 * with code 7 on EventBus.
 */
package com.pelnofen.topidol.bean;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.SPUtils;
import com.pelnofen.topidol.app.MyApplication;
import com.pelnofen.topidol.base.BaseViewModel;

import app.util.Response;
import app.net.NetworkClient;
import app.net.ResultUtils;
import app.util2.AppUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class UserManage {

    public static UserBean userBean;
    /**
     * Built once when UserManage is first loaded, from MyApplication.instance at that moment, and
     * shared by every caller of getUserVM.
     */
    private static UserVM userVM = new UserVM(MyApplication.instance);

    public static class UserVM extends BaseViewModel {
        public ObservableField<String> userName = new ObservableField<>("未登录");
        public ObservableField<String> userPhone = new ObservableField<>("188****8888");
        public ObservableField<String> userID = new ObservableField<>("ID:000000");
        public ObservableField<String> userAvatar = new ObservableField<>("");

        public UserVM(@NonNull Application application) {
            super(application);
        }
    }

    private static void bindVM(UserBean userBean) {
        userVM.userID.set("ID:" + userBean.getId());
        // An isVerify of 0 shows the unverified placeholder; any other value shows getRealname(),
        // which may itself be null.
        userVM.userName.set(userBean.getIsVerify() == 0 ? "未实名" : userBean.getRealname());
        userVM.userPhone.set(AppUtils.maskPhoneNumber(userBean.getMobile()));
        userVM.userAvatar.set(userBean.getAvatar());
    }

    public static int getIsVerify() {
        if (isLogin()) {
            return userBean.getIsVerify();
        }
        return -1;
    }

    public static String getMobile() {
        if (isLogin()) {
            return userBean.getMobile();
        }
        return "";
    }

    public static int getUid() {
        if (isLogin()) {
            return userBean.getId();
        }
        return -1;
    }

    public static String getUserAvatar() {
        if (isLogin()) {
            return userBean.getAvatar();
        }
        return "";
    }

    public static int getUserId() {
        if (isLogin()) {
            return userBean.getId();
        }
        return -1;
    }

    //优先返回realName,没有则返回nickName
    public static String getUserName() {
        if (isLogin()) {
            String realName = userBean.getRealname();
            // A realname of "" or null falls through to the nickname, so the result can still be
            // null if the nickname is null.
            if (realName == null || realName.isEmpty()) {
                return userBean.getNickname();
            } else {
                return realName;
            }
        }
        return "";
    }

    public static UserVM getUserVM() {
        return userVM;
    }

    /**
     * Reflects only the in-memory bean, while isLoginStatus reads the persisted token; in a fresh
     * process the token can exist while userBean is still null.
     */
    public static boolean isLogin() {
        return userBean != null;
    }

    public static boolean isLoginStatus() {
        String token = SPUtils.getInstance().getString("token");
        return (token != null && !token.isEmpty());
    }

    public static void loggedOut() {
        // Clearing "uid" before calling updateUser sends updateUser down its no-uid branch, which
        // resets the view model to placeholders and posts the event.
        SPUtils.getInstance().put("token", "");
        SPUtils.getInstance().put("uid", "");
        userBean = null;
        updateUser();
    }

    /**
     * Does the same clearing as loggedOut but skips updateUser, so the view model keeps the last
     * user's text and no event is posted.
     */
    public static void resetUser() {
        SPUtils.getInstance().put("token", "");
        SPUtils.getInstance().put("uid", "");
        userBean = null;
    }

    public static void saveUser(UserBean user) {
        userBean = user;
    }

    public static void updateUser() {
        //获取当前账户的uid
        String uid = SPUtils.getInstance().getString("uid");
        if (uid == null || uid.isEmpty()) {
            userVM.userID.set("ID:000000");
            userVM.userName.set("未登录");
            userVM.userPhone.set("未登录");
            userVM.userAvatar.set("");
            EventBus.getDefault().post(new Response(7));
            return;
        }
        HashMap<String, String> options = new HashMap<String, String>() {
            {
                put("uid", uid);
            }
        };
        // If ResultUtils.isSuccess returns false, the callback does nothing: userBean and the view
        // model stay as they were and no event is posted.
        NetworkClient.request(NetworkClient.getApi().getUserInfo(ResultUtils.toRequestBody(options)), data -> {
            if (ResultUtils.isSuccess(data)) {
                userBean = data.getData();
                bindVM(userBean);
                //推送更新通知
                EventBus.getDefault().post(new Response(7));
            }
        });
    }
}
