/*
 * Background service that, from onCreate to onDestroy, takes fixes from the GPS and network
 * providers and uploads each one as longitude and latitude through LocationUpPresenterImpl. The
 * shared flag Constan.canLocation gates every upload. The service is also the presenter's view, so
 * results are only logged.
 */
package com.tortavo.common;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.tortavo.common.api.Constan;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.car.LocationUpPresenterImpl;
import com.tortavo.common.view.car.LocationUpView;

/**
 * 后台定位：运行期间从GPS/网络定位取位置，每次定位上报 common/10009
 * （location_1 经度，location_2 纬度，和 common/10010 返回的轨迹点同名）。
 * 首页在定位权限通过后启动。
 */
public class LocationService extends Service implements LocationUpView {
    private static final String TAG = "LocationService";
    /**
     * 两次定位的最短间隔（毫秒）
     */
    private static final long MIN_TIME = 60 * 1000;

    private LocationManager locationManager;
    private LocationUpPresenterImpl presenter;

    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            upLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @SuppressLint("MissingPermission")
    @Override
    public void onCreate() {
        super.onCreate();
        presenter = new LocationUpPresenterImpl(this, this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 只向设备上有的定位方式注册；没开启的等开启后自动有回调
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            // Each available provider gets its own registration with the same listener, so with
            // both on, fixes from both arrive and each is uploaded; a 60 s minimum time and zero
            // minimum distance give roughly one fix per provider per minute.
            if (locationManager.getAllProviders().contains(provider)) {
                locationManager.requestLocationUpdates(provider, MIN_TIME, 0, locationListener);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system restart the service after its process is killed; the
        // intent, possibly null then, is never read.
        return START_STICKY;
    }

    /**
     * Constan.canLocation：启动时和司机登录时为0；退出登录、登录失效（203）时置1，此后不再上报
     */
    private void upLocation(Location location) {
        if (Constan.canLocation != 0) {
            return;
        }
        // Example: a fix at longitude 120.5, latitude 30.25 sends location_1 "120.5" and
        // location_2 "30.25", the doubles turned into text by string concatenation.
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("location_1", "" + location.getLongitude());
        requestBean.addParams("location_2", "" + location.getLatitude());
        presenter.up(requestBean, false);
    }

    @Override
    public void onDestroy() {
        // Removing the updates first keeps new fixes from reaching a presenter that is about to
        // unsubscribe.
        locationManager.removeUpdates(locationListener);
        presenter.unSubscribe();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // 后台上报，不显示进度
    @Override
    public void showProgress() {
    }

    @Override
    public void disimissProgress() {
    }

    @Override
    public void loadDataSuccess(BaseBean o) {
        Log.d(TAG, "location uploaded");
    }

    @Override
    public void loadDataError(String msg) {
        Log.e(TAG, "location upload failed: " + msg);
    }
}
