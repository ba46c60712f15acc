package com.pelnofen.topidol.bean;

/**
 * Response of log-in and of user info; data is the user's profile.
 */
public class LoginBean extends BaseBean {
    private UserBean data;

    public UserBean getData() {
        return data;
    }
}
