/*
 * Dispatches method calls by name. Thumbnail requests go to the worker executor. APK installs are
 * checked first, then either run or deferred behind the unknown-sources permission screen. Any
 * other method is reported as not implemented.
 */
package handlers;

import A3.m_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.task.TaskRunnable;
import app.tasks.AppExecutors;

import com.calrador.MainActivity;

import java.io.File;

import org.json.JSONObject;

// Kind 1, the only kind here: the app installer channel's calls on the activity.
public final class CallHandler {
    public final MainActivity activity;

    public CallHandler(int kind, MainActivity activity) {
        this.activity = activity;
    }

    public void onMethodCall(String method, JSONObject args, m_2 result) {
        if (method.equals("getVideoThumbnail")) {
            // The task runs off the calling thread and receives result, so it answers later. A
            // missing path argument becomes an empty string through optString.
            AppExecutors.workerExecutor.execute(new TaskRunnable(args.optString("path"), activity, result, 0));
        } else if (method.equals("installApk")) {
            String path = args.optString("path");
            File file = new File(path);
            // Files under 100 KiB, 102400 bytes, are refused before any permission check, and so
            // is a missing file.
            if (!file.exists() || file.length() < 100 * 1024) {
                result.error("INVALID_APK", "Missing or too small: " + path, null);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !activity.getPackageManager().canRequestPackageInstalls()) {
                // onActivityResult resumes the install once the user grants the permission.
                activity.pendingInstallPath = path;
                // The settings screen opens for this package only, and its outcome returns under
                // REQUEST_INSTALL.
                activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + activity.getPackageName())), activity.REQUEST_INSTALL);
                // false tells the caller the install has not started yet, which is distinct from
                // the INVALID_APK error.
                result.success(false);
            } else {
                // Below Android 8.0 no per-app install permission is checked, so the install goes
                // ahead directly. true is reported as soon as installApk returns.
                activity.installApk(file);
                result.success(true);
            }
        } else {
            result.notImplemented();
        }
    }
}
