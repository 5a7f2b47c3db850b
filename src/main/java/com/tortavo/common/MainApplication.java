/*
 * Application subclass that, at process start, records itself as a static singleton, opens the
 * local greenDAO database, configures Umeng sharing, starts Bugly crash reporting chosen by
 * package name and registers Umeng push. It also wraps SPUtils for the login token, the
 * JSON-encoded current user and the push device token, so screens read session state through
 * getInstance(). getInstance(), getDaoSession() and getDb() return null until onCreate has run.
 */
package com.tortavo.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.google.gson.Gson;
import com.tortavo.common.bean.DaoMaster;
import com.tortavo.common.bean.DaoSession;
import com.tortavo.common.bean.UserBean;
import com.tortavo.common.utils.SPUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

public class MainApplication extends MultiDexApplication {
    /**
     * Set once in onCreate; static helpers such as getUserType() dereference it and fail if called
     * before then.
     */
    private static MainApplication instance;
    public static String currentUserNick = "";

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before setDatabase() and the push registration, because the push agent, its
        // callback and SPUtils reach the context through getInstance().
        instance = this;

        setDatabase();

        UMShareAPI.get(this);
        // 设置debug模式，上线后不需要调用此方法
        Config.DEBUG = true;
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com/sina2/callback");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // Only these three package names get a crash-reporting app id; any other package name
        // skips Bugly entirely.
        if ("com.zenvemex.owner".equals(packageName)) {
            // 第三个参数为SDK调试模式开关，调试模式的行为特性如下：
            // 输出详细的Bugly SDK的Log；
            // 每一条Crash都会被立即上报；
            // 自定义日志将会在Logcat中输出。
            // 建议在测试阶段建议设置成true，发布时设置为false。
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID_OWNER", true); // 初始化SDK
        } else if ("com.zenvemex.carrier".equals(packageName)) {
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID_CARRIER", true); // 初始化SDK
        } else if ("com.zenvemex.car".equals(packageName)) {
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID_CAR", true); // 初始化SDK
        }
        // Registration answers asynchronously; each success overwrites push_key with the latest
        // token, and a failure only logs.
        PushAgent mPushAgent = PushAgent.getInstance(getInstance());
        //注册推送服务 每次调用register都会回调该接口
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                SPUtils.put(getInstance(), "push_key", deviceToken);
                Log.e("MainApplication", "========deviceToken:" + deviceToken);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                Log.e("============", "onFailure》s:" + errorCode + "==s1：" + errorMessage);
            }
        });


    }


    /**
     * Logout clears only the token and the stored user; the push_key saved by registration stays.
     */
    public void quit() {
        SPUtils.remove(instance, "token");
        SPUtils.remove(instance, "userInfo");
    }

    public void putToken(String token) {
        SPUtils.put(instance, "token", token);
    }

    public void putUser(UserBean userBean) {
        SPUtils.put(instance, "userInfo", new Gson().toJson(userBean));
    }

    /**
     * Returns the empty string, never null, when no token has been stored.
     */
    public String getToken() {
        String token = (String) SPUtils.get(instance, "token", "");
        return token;
    }


    /**
     * With nothing stored, the default empty string reaches Gson, which yields null, so callers
     * must check for null before using the user.
     */
    public UserBean getUser_2() {
        String userStr = (String) SPUtils.get(instance, "userInfo", "");
        return new Gson().fromJson(userStr, UserBean.class);

    }

    /**
     * 获取用户类型
     */
    public static String getUserType() {
        // Maps the running package to a type code: the owner package gives "0", the carrier
        // package gives "1" and every other package name, including the car one, gives "2".
        return getInstance().getPackageName().equals("com.zenvemex.owner") ? "0" : (getInstance().getPackageName().equals("com.zenvemex.carrier") ? "1" : "2");
    }

    /**
     * These database fields are filled once by setDatabase() during onCreate and are shared by
     * every caller of getDaoSession() and getDb().
     */
    private DaoSession mDaoSession;
    private DaoMaster mDaoMaster;
    private DaoMaster.DevOpenHelper mHelper;
    private SQLiteDatabase db;
    /**
     * 设置greenDao
     */
    private void setDatabase() {

        //greenDao
        mHelper = new DaoMaster.DevOpenHelper(this, "wuliu-db", null);
        //获取可写数据库
        db = mHelper.getWritableDatabase();
        //获取数据库对象
        mDaoMaster = new DaoMaster(db);
        //获取Dao对象管理者
        mDaoSession = mDaoMaster.newSession();
    }
    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

}
