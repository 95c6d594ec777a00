/*
 * Draws the app's content and, over it, a bottom sheet with the notes of a release the user has
 * not yet seen; the same list composable also fills the full history page. ChangelogGate asks its
 * view model to check the version code, then watches pendingRelease: a non-null release opens the
 * sheet, and dismissing it sets the value back to null, which closes the sheet.
 * ChangelogHistoryContent turns each release into lazy-list items (meta row, one section per
 * release type, item rows, then a divider). Tapping an item's media stores its path in local
 * state, and that state opens the viewer over the list.
 */
package com.branerio.app.minus.presentation.ui.changelog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.ImageLoader
import coil.compose.AsyncImage
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.changelog.ChangelogItem
import com.branerio.app.minus.domain.model.changelog.ReleaseType
import com.branerio.app.minus.domain.model.changelog.VersionRelease
import com.branerio.app.minus.presentation.ui.changelog.components.ChangelogMediaViewer
import com.branerio.app.minus.presentation.ui.changelog.components.ChangelogSectionHeader

/** Shows [content]; when release [versionCode] has notes the user has not seen, they appear over it once, in a bottom sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangelogGate(versionCode: Int, viewModel: ChangelogGateViewModel?, content: @Composable () -> Unit) {
    // With no view model passed in, one is obtained from Hilt for the current owner.
    val model = viewModel ?: hiltViewModel()
    // The check runs again only when versionCode changes, not on every recomposition.
    LaunchedEffect(versionCode) { model.check(versionCode) }
    // The content is composed before the sheet, so the sheet is drawn over it.
    content()
    val pending by model.pendingRelease.collectAsStateWithLifecycle()
    // While nothing is pending, the composable returns here, so only the content is shown and no
    // sheet is composed.
    val release = pending ?: return
    // Dismissing clears the pending release, so pending becomes null and the sheet is gone on the
    // next recomposition.
    ModalBottomSheet(
        onDismissRequest = { model._pendingRelease.value = null },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        // The sheet reuses the history list with this single release, so no divider is drawn, and
        // the heading is added above it through headerContent.
        ChangelogHistoryContent(listOf(release), PaddingValues(bottom = 32.dp), Modifier) {
            item { InformationContent(release.versionName) }
        }
    }
}

/**
 * The releases' notes, newest first as given: each release's meta line, then its items in sections
 * (features, bug fixes, improvements; an empty section is left out), a divider between releases.
 * [headerContent] adds items above the first release. An item's media opens in the zoomable viewer.
 */
@Composable
fun ChangelogHistoryContent(
    releases: List<VersionRelease>,
    scaffoldPadding: PaddingValues,
    scrollModifier: Modifier = Modifier,
    headerContent: (LazyListScope.() -> Unit)? = null,
) {
    val context = LocalContext.current
    // A single loader is kept across recompositions and shared by every item row and by the
    // viewer.
    val imageLoader = remember { ImageLoader(context) }
    // The path of the media open in the viewer, or null while the viewer is closed.
    var openMedia by remember { mutableStateOf<String?>(null) }
    // The order of this list sets the order of the sections within each release.
    val sections = listOf(
        ReleaseType.FEATURE to "New Features",
        ReleaseType.BUG_FIX to "Bug Fixes",
        ReleaseType.IMPROVEMENT to "Improvements",
    )
    LazyColumn(scrollModifier.fillMaxSize(), contentPadding = scaffoldPadding) {
        // Header items are added before any release, so they scroll with the list.
        headerContent?.invoke(this)
        releases.forEachIndexed { index, release ->
            item(key = "meta-" + release.versionCode) { ChangelogReleaseMeta(release) }
            for ((type, title) in sections) {
                // An item whose type is none of these three matches no section and is not shown.
                val items = release.items.filter { it.type == type }
                if (items.isEmpty()) continue
                // Keys join versionCode, type and position, so they differ across releases and
                // sections; for example, the first feature of version 42 gets "42-FEATURE-0".
                item(key = "header-" + release.versionCode + "-" + type) { ChangelogSectionHeader(title, type) }
                items.forEachIndexed { itemIndex, changelogItem ->
                    item(key = release.versionCode.toString() + "-" + type + "-" + itemIndex) {
                        ChangelogItemRow(changelogItem, imageLoader) { openMedia = it }
                    }
                }
            }
            // Dividers go only between releases: with three releases, indices 0 and 1 get one and
            // the last gets none.
            if (index < releases.lastIndex) {
                item(key = "older-divider-" + release.versionCode) { HorizontalDivider(Modifier.padding(vertical = 16.dp)) }
            }
        }
    }
    // The viewer is composed after the list, so it draws over it, and its close callback clears
    // openMedia.
    openMedia?.let { ChangelogMediaViewer(it, imageLoader) { openMedia = null } }
}

/** One note: its title, and its media (a placeholder picture) that opens the viewer when tapped. */
@Composable
private fun ChangelogItemRow(item: ChangelogItem, imageLoader: ImageLoader, onOpenMedia: (String) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        Text(item.title, style = MaterialTheme.typography.bodyLarge)
        val media = "file:///android_asset/changelog-media/" + (item.media ?: return@Column)
        AsyncImage(
            model = media,
            contentDescription = stringResource(R.string.changelog_media_description),
            imageLoader = imageLoader,
            modifier = Modifier.padding(top = 8.dp).fillMaxWidth().height(120.dp).clickable { onOpenMedia(media) },
            contentScale = ContentScale.Crop,
        )
    }
}

/** The sheet's heading over the notes of the version just installed. */
@Composable
fun InformationContent(versionName: String) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(stringResource(R.string.changelog_sheet_title), style = MaterialTheme.typography.headlineSmall)
        // The subtitle string is formatted with the version name.
        Text(stringResource(R.string.changelog_settings_item_subtitle, versionName), style = MaterialTheme.typography.bodyMedium)
    }
}

/** A release's version and date. */
@Composable
fun ChangelogReleaseMeta(release: VersionRelease) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(release.versionName, style = MaterialTheme.typography.titleLarge)
        // The release date is shown exactly as the text the release carries.
        Text(release.releaseDate, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
