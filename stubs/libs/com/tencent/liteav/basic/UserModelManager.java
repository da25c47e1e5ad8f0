// Stand-in for the TUICalling demo "basic" module: holds the signed-in user's model in memory.
package com.tencent.liteav.basic;

public class UserModelManager {
    private static final UserModelManager INSTANCE = new UserModelManager();
    private UserModel userModel = new UserModel();

    public static UserModelManager getInstance() {
        return INSTANCE;
    }

    /** Never null: a blank model until one is set. */
    public synchronized UserModel getUserModel() {
        return userModel;
    }

    public synchronized void setUserModel(UserModel model) {
        userModel = model == null ? new UserModel() : model;
    }
}
