// Stand-in for the unserved Acp permission library (com.mylhyl.acp), written from this app's calls.
package com.mylhyl.acp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * Asks the platform for runtime permissions. If all are already granted the listener hears
 * onGranted at once; otherwise AcpActivity shows the system dialog and answers the listener.
 */
public class Acp {
    private static Acp instance;

    private final Context context;
    /** The request AcpActivity is answering (one at a time, the latest wins). */
    private AcpOptions options;
    private AcpListener listener;

    private Acp(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Acp getInstance(Context context) {
        // one per application: a test host (Robolectric) starts a new application for every test
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new Acp(context);
        }
        return instance;
    }

    public void request(AcpOptions options, AcpListener listener) {
        boolean allGranted = true;
        for (String permission : options.getPermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            listener.onGranted();
            return;
        }
        this.options = options;
        this.listener = listener;
        Intent intent = new Intent(context, AcpActivity.class);
        // started from the application context, so it needs a task flag
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    AcpOptions getOptions() {
        return options;
    }

    /** Hands the pending listener to AcpActivity and forgets the request. */
    AcpListener takeListener() {
        AcpListener pending = listener;
        options = null;
        listener = null;
        return pending;
    }
}
