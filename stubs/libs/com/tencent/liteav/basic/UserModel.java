// Stand-in for the TUICalling demo "basic" module: the signed-in user's IM identity and profile.
package com.tencent.liteav.basic;

public class UserModel {
    public String phone;
    public String userId;
    public String userSig;
    public String userName;
    public String userAvatar;
}
