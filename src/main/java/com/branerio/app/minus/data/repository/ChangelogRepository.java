/*
 * Loads release notes from the JSON files under the app's changelog assets folder and keeps them
 * in memory. The list is built on the first getReleases call through a Kotlin lazy delegate and
 * reused afterwards, so asset contents are read only once per repository instance.
 */
package com.branerio.app.minus.data.repository;

import android.content.Context;

import com.branerio.app.minus.domain.model.changelog.VersionRelease;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlinx.serialization.json.Json;

public final class ChangelogRepository {
    public final Context context;
    public final Lazy<List<VersionRelease>> cachedReleases$delegate;

    public ChangelogRepository(Context context) {
        this.context = context;
        // Kotlin's default lazy is synchronized, so concurrent first calls still load the assets
        // only once.
        this.cachedReleases$delegate = LazyKt.lazy(this::loadReleases);
    }

    public static List listAssets(Context context, String str) {
        Object[] objArr;
        // A listing failure, or a null result, becomes an empty array, so callers get an empty
        // list instead of an exception.
        try {
            objArr = context.getAssets().list(str);
        } catch (Throwable th) {
            objArr = null;
        }
        if (objArr == null) {
            objArr = new String[0];
        }
        return ArraysKt.toList(objArr);
    }

    /** The releases described in the app's assets (changelog/*.json), read once. */
    public List<VersionRelease> getReleases() {
        return cachedReleases$delegate.getValue();
    }

    /** A file that cannot be read or parsed is left out. */
    private List<VersionRelease> loadReleases() {
        List<VersionRelease> releases = new ArrayList<>();
        // Releases keep the order the asset listing returns; they are not sorted by version.
        for (Object name : listAssets(context, "changelog")) {
            try (InputStream stream = context.getAssets().open("changelog/" + name)) {
                String text = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
                releases.add(Json.Default.decodeFromString(VersionRelease.Companion.serializer(), text));
            } catch (Exception ignored) {
                // skipped
            }
        }
        return releases;
    }
}
