/*
 * Builds the full changelog page: a Scaffold whose large top bar holds the title and a Back
 * button, with every release's notes below it. The bar's scroll behaviour is connected to the
 * Scaffold through nestedScroll, so scrolling the notes collapses and expands the bar. The
 * Scaffold's padding is passed on as the list's content padding, so the first release starts below
 * the bar.
 */
package com.branerio.app.minus.presentation.ui.changelog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.changelog.VersionRelease

/** The "What's new" page: every release's notes under a collapsing top bar with Back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangelogHistoryScreen(releases: List<VersionRelease>, onNavigateBack: () -> Unit) {
    // With exit-until-collapsed, the bar shrinks as the list scrolls up and grows back only as the
    // list returns to its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                title = { Text(stringResource(R.string.changelog_settings_item_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        // The label lets screen readers announce the Back button.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                },
                scrollBehavior = scrollBehavior,
            )
        },
    ) { padding ->
        ChangelogHistoryContent(releases, padding)
    }
}
