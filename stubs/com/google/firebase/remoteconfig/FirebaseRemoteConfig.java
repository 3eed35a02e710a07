/*
 * Stand-in for Firebase Remote Config: FirebaseRemoteConfig. There is no config server here:
 *  - setDefaultsAsync(xmlRes) reads the defaults XML resource for real, through the application's
 *    resources: <defaultsMap><entry><key>..</key><value>..</value></entry>...</defaultsMap>;
 *  - fetch(..) and fetchAndActivate() complete unsuccessfully;
 *  - getString(key) returns the default for the key, or "" when there is none.
 * Returned tasks are already complete; their listeners run on the main looper.
 */
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one shared instance whose defaults map is the only source of values: setDefaultsAsync
 * fills it from the XML resource and getString reads it, both under the same lock, while the fetch
 * methods never add anything.
 */
public final class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = new HashMap<>();
        XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("value".equals(tag)) {
                        value = "";
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null && value != null) {
                        parsed.put(key, value);
                    }
                    if ("entry".equals(parser.getName())) {
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            return new CompleteTask<>(false);
        } finally {
            parser.close();
        }
        synchronized (defaults) {
            defaults.putAll(parsed);
        }
        return new CompleteTask<>(true);
    }

    /**
     * The interval argument is ignored in this stub, whereas the real class uses it to decide
     * whether a cached fetch is recent enough to skip a new request.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return new CompleteTask<>(false);
    }

    public Task<Boolean> fetchAndActivate() {
        return new CompleteTask<>(false);
    }

    public String getString(String key) {
        synchronized (defaults) {
            String value = defaults.get(key);
            return value != null ? value : "";
        }
    }

    private static final class CompleteTask<T> extends Task<T> {
        private final boolean successful;

        CompleteTask(boolean successful) {
            this.successful = successful;
        }

        @Override
        public boolean isSuccessful() {
            return successful;
        }

        @Override
        public Task<T> addOnCompleteListener(final OnCompleteListener<T> listener) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(CompleteTask.this);
                }
            });
            return this;
        }
    }
}
