package com.branerio.app.minus.data.repository;

import android.content.Context;

import coil.decode.GifDecoder$$ExternalSyntheticLambda0;
import coil.util._Lifecycles;

import java.util.List;

import kotlin.Result$Failure;
import kotlin.ResultKt;
import kotlin.SynchronizedLazyImpl;
import kotlin.collections.ArraysKt;

public final class ChangelogRepository {
    public final Context context;
    public final SynchronizedLazyImpl cachedReleases$delegate;

    public ChangelogRepository(Context context) {
        this.context = context;
        // A synchronized lazy, so the releases are computed at most once even with concurrent
        // first access.
        this.cachedReleases$delegate = _Lifecycles.lazy(new GifDecoder$$ExternalSyntheticLambda0(16, this));
    }

    /**
     * Never throws and never returns null. Any failure, or a null array from list, yields an empty
     * list.
     */
    public static List listAssets(Context context, String str) {
        Object createFailure;
        try {
            createFailure = context.getAssets().list(str);
        } catch (Throwable th) {
            createFailure = ResultKt.createFailure(th);
        }
        Object[] objArr = (Object[]) (createFailure instanceof Result$Failure ? null : createFailure);
        if (objArr == null) {
            objArr = new String[0];
        }
        return ArraysKt.toList(objArr);
    }
}
