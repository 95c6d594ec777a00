/*
 * Bundles three composable bodies in one Function3, picked by classId, each drawing from the one
 * captured VersionRelease. Case 0 fills a ModalBottomSheet with a history list holding only this
 * release, bottom-padded, plus a remembered callback. Case 1 shows informational content built
 * from the release's version name. Any other id shows the release metadata. Each body runs only
 * when the composer's shouldExecute check passes on the changed flags, and otherwise skips to the
 * end of its group.
 */
package com.branerio.app.minus.presentation.ui.changelog;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.GapComposer;

import coil.disk.DiskLruCache$$ExternalSyntheticLambda0;
import coil.util._Bitmaps;

import com.branerio.app.minus.domain.model.changelog.VersionRelease;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ChangelogBottomSheetLambda0 implements Function3 {
    // Selects which of the grouped lambda bodies runs
    public final int classId;
    /**
     * Set once by the constructor and read by every branch of invoke.
     */
    public final VersionRelease release;

    /**
     * The selector comes second, so callers pass the release first, for example (release, 2) for
     * the metadata body.
     */
    public ChangelogBottomSheetLambda0(VersionRelease versionRelease, int i) {
        this.classId = i;
        this.release = versionRelease;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                ColumnScopeInstance item = (ColumnScopeInstance) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item, "$this$ModalBottomSheet");
                GapComposer gapComposer = (GapComposer) composer;
                // The flags are masked with 0x11 (17): flags of 16 mask to 16, making the first
                // argument false with bit 0 clear, while 17 masks to 17 and keeps bit 0 set.
                if (gapComposer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    VersionRelease versionRelease = this.release;
                    // The history composable takes a list, so the single release is wrapped as a
                    // one-element list.
                    List listOf = _Bitmaps.listOf(versionRelease);
                    // Mask 7 (bits 0 to 2) leaves start, top and end at their defaults, so only
                    // the bottom value of 32 is applied.
                    PaddingValuesImpl paddingValuesImpl = OffsetKt.PaddingValues_a9UjIt4$default(0.0f, 0.0f, 0.0f, 32, 7);
                    // The callback is rebuilt only when a different release instance arrives or
                    // the slot is still empty, so recompositions with the same release reuse one
                    // lambda.
                    boolean changedInstance = gapComposer.changedInstance(versionRelease);
                    Object rememberedValue = gapComposer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer$Companion.Empty) {
                        rememberedValue = new DiskLruCache$$ExternalSyntheticLambda0(20, versionRelease);
                        gapComposer.updateRememberedValue(rememberedValue);
                    }
                    // Defaults mask 4 (bit 2) marks the third parameter as defaulted, matching the
                    // null passed for it; 48 is the changed-flags word.
                    ChangelogGateKt.ChangelogHistoryContent(listOf, paddingValuesImpl, null, (Function1) rememberedValue, composer, 48, 4);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScopeImpl item2 = (LazyItemScopeImpl) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                GapComposer gapComposer2 = (GapComposer) composer2;
                if (gapComposer2.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    // Reached for classId 1 and used as a lazy-list item body; only the version
                    // name is passed on.
                    ChangelogGateKt.InformationContent(this.release.versionName, composer2, 0);
                } else {
                    gapComposer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScopeImpl item3 = (LazyItemScopeImpl) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                GapComposer gapComposer3 = (GapComposer) composer3;
                if (gapComposer3.shouldExecute((intValue3 & 0x11) != 16, intValue3 & 1)) {
                    // Any classId other than 0 or 1 lands here; the history list builder uses id 2
                    // for each release's meta item.
                    ChangelogGateKt.ChangelogReleaseMeta(this.release, composer3, 0);
                } else {
                    gapComposer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
