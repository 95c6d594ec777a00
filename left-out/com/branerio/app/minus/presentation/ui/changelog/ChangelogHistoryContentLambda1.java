/*
 * Builds lazy list contents in one of two ways, chosen by which constructor was used. With classId
 * 0 it fills a LazyColumn: it runs the optional header builder, then for each release adds a
 * metadata row, then per section (features, bug fixes, improvements) a header and one row per
 * matching item, and a divider between releases. With classId 1 it fills a LazyRow with one item
 * per list element and hands the captured function to each item's content. Item keys for the
 * column are built from versionCode, so they depend on each release having a distinct code.
 */
package com.branerio.app.minus.presentation.ui.changelog;

import androidx.collection.IntIntPair$$ExternalSyntheticOutline0;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.material3.AlertDialogKt$$ExternalSyntheticLambda13;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import coil.util.ContinuationCallback;
import coil.util._Bitmaps;

import com.branerio.app.minus.domain.model.changelog.ChangelogItem;
import com.branerio.app.minus.domain.model.changelog.ReleaseType;
import com.branerio.app.minus.domain.model.changelog.VersionRelease;
import com.branerio.app.minus.presentation.ui.settings.SettingsKt$$ExternalSyntheticLambda6;
import com.branerio.app.minus.presentation.ui.settings.bugreport.BugReportFormKt$AttachmentThumbnailRow$lambda$0$0$$inlined$items$default$4;
import com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsKt$Subscriptions$lambda$10$0$0$$inlined$itemsIndexed$default$2;
import com.branerio.app.minus.presentation.widget.HeatmapWidgetKt$$ExternalSyntheticLambda9;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangelogHistoryContentLambda1 implements Function1 {
    public final int classId;
    public final Function1 function;
    public final List list;

    /**
     * Argument order picks the mode: (function, list) gives classId 0, the column builder.
     */
    public ChangelogHistoryContentLambda1(Function1 function1, List list) {
        this.classId = 0;
        this.function = function1;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                LazyListIntervalContent content = (LazyListIntervalContent) obj;
                Intrinsics.checkNotNullParameter(content, "$this$LazyColumn");
                Function1 function1 = this.function;
                // The header builder is optional; when it is null the list starts directly with
                // the first release.
                if (function1 != null) {
                    function1.invoke(content);
                }
                List releases = this.list;
                Iterator it = releases.iterator();
                int i = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i2 = i + 1;
                    // A negative index can only come from the counter wrapping past the largest
                    // int, and this branch stops the loop by throwing.
                    if (i < 0) {
                        _Bitmaps.throwIndexOverflow();
                        throw null;
                    }
                    VersionRelease versionRelease = (VersionRelease) next;
                    int versionCode = versionRelease.versionCode;
                    // The metadata row uses ChangelogBottomSheetLambda0 with id 2, whose default
                    // branch renders ChangelogReleaseMeta for this release.
                    LazyListIntervalContent.item$default(content, IntIntPair$$ExternalSyntheticOutline0.m(versionCode, "meta-"),
                            new ComposableLambdaImpl(new ChangelogBottomSheetLambda0(versionRelease, 2), true, 1459832391), 2);
                    // The order of these pairs fixes the section order on screen, and each title
                    // string becomes its section's header text.
                    List<Pair> sections = (List<Pair>) _Bitmaps.listOf(new Pair[]{new Pair(ReleaseType.FEATURE, "New Features"), new Pair(ReleaseType.BUG_FIX, "Bug Fixes"), new Pair(ReleaseType.IMPROVEMENT, "Improvements")});
                    for (Pair section : sections) {
                        ReleaseType changelogType = (ReleaseType) section.first;
                        String str = (String) section.second;
                        // Items are filtered per section, keeping their original order; an item
                        // whose type matches none of the three types is never shown.
                        ArrayList<ChangelogItem> arrayList = new ArrayList<>();
                        for (Object element : versionRelease.items) {
                            if (((ChangelogItem) element).type == changelogType) {
                                arrayList.add((ChangelogItem) element);
                            }
                        }
                        // A section with no items gets no header and no rows.
                        if (!arrayList.isEmpty()) {
                            // Key combines versionCode and type; for versionCode 42 it starts with
                            // header-42- and so stays unique across releases only while version
                            // codes differ.
                            LazyListIntervalContent.item$default(content, "header-" + versionCode + "-" + changelogType,
                                    new ComposableLambdaImpl(new AlertDialogKt$$ExternalSyntheticLambda13(9, str, changelogType), true, 1335093438), 2);
                            // The row index restarts at 0 for every section, so the type in the
                            // key is what keeps rows from different sections apart.
                            int i3 = 0;
                            for (ChangelogItem changelogItem : arrayList) {
                                int i4 = i3 + 1;
                                if (i3 < 0) {
                                    _Bitmaps.throwIndexOverflow();
                                    throw null;
                                }
                                // For versionCode 42, the second feature row gets 42, the type and
                                // index 1; two releases sharing a version code would produce
                                // duplicate keys, which lazy lists do not accept.
                                String str2 = versionCode + "-" + changelogType + "-" + i3;
                                LazyListIntervalContent.item$default(content, str2,
                                        new ComposableLambdaImpl(new HeatmapWidgetKt$$ExternalSyntheticLambda9(i3, arrayList, changelogItem, 1), true, -225482560), 2);
                                i3 = i4;
                            }
                        }
                    }
                    // Divider between releases, not after the last one
                    if (i < _Bitmaps.getLastIndex(releases)) {
                        // With three releases the last index is 2, so dividers follow indices 0
                        // and 1 only; a single release gets none.
                        LazyListIntervalContent.item$default(content, IntIntPair$$ExternalSyntheticOutline0.m(versionCode, "older-divider-"),
                                ChangelogGateKt.lambda$932662754, 2);
                    }
                    i = i2;
                }
                return Unit.INSTANCE;
            }
            // Reached only through the (list, function) constructor.
            default: {
                LazyListIntervalContent content2 = (LazyListIntervalContent) obj;
                Intrinsics.checkNotNullParameter(content2, "$this$LazyRow");
                // The item count comes from the list size, and the item content receives both the
                // list and the captured function.
                content2.items(this.list.size(), new ContinuationCallback(11, new SettingsKt$$ExternalSyntheticLambda6(29), this.list), new SubscriptionsKt$Subscriptions$lambda$10$0$0$$inlined$itemsIndexed$default$2(5, this.list), new ComposableLambdaImpl(new BugReportFormKt$AttachmentThumbnailRow$lambda$0$0$$inlined$items$default$4(this.list, this.function), true, 802480018));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The reversed argument order selects classId 1, the row builder.
     */
    public ChangelogHistoryContentLambda1(List list, Function1 function1) {
        this.classId = 1;
        this.list = list;
        this.function = function1;
    }
}
