// Stand-in for Matisse (com.zhihu.matisse): the picker is the system one (ACTION_GET_CONTENT, or ACTION_PICK on
// the image store when nothing handles that); the results are read back from its result Intent.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    // Kept from the last from(): content Uris are copied to files through it, and the result is cut to the
    // last maxSelectable (the system picker does not limit the count).
    static Context appContext;
    static int maxSelectable = 1;

    private final WeakReference<Activity> activity;

    private Matisse(Activity activity) {
        this.activity = new WeakReference<>(activity);
        appContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return activity.get();
    }

    /** The picked items' Uris, or null when the Intent carries none. */
    public static List<Uri> obtainResult(Intent data) {
        if (data == null) {
            return null;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null && !uris.contains(uri)) {
                    uris.add(uri);
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        if (uris.isEmpty()) {
            return null;
        }
        while (uris.size() > Math.max(1, maxSelectable)) {
            uris.remove(uris.size() - 1);
        }
        return uris;
    }

    /**
     * The picked items as file paths, or null when there are none. A file Uri gives its path; a content Uri
     * is copied into the cache directory (matisse/) and that copy's path is given.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<Uri> uris = obtainResult(data);
        if (uris == null) {
            return null;
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            String path = toPath(uri);
            if (path != null) {
                paths.add(path);
            }
        }
        return paths.isEmpty() ? null : paths;
    }

    private static String toPath(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) || appContext == null) {
            return null;
        }
        ContentResolver resolver = appContext.getContentResolver();
        File dir = new File(appContext.getCacheDir(), "matisse");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + safeName(resolver, uri));
        try (InputStream in = resolver.openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            out.delete();
            return null;
        }
        return out.getAbsolutePath();
    }

    // The provider's display name without directory parts, else a name from the Uri's MIME type.
    private static String safeName(ContentResolver resolver, Uri uri) {
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // providers that cannot answer the query still give a stream
        }
        if (!TextUtils.isEmpty(name)) {
            name = new File(name).getName();
        }
        if (TextUtils.isEmpty(name)) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            name = "picked." + (TextUtils.isEmpty(extension) ? "jpg" : extension);
        }
        return name;
    }
}
