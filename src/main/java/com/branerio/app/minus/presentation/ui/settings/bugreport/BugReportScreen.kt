/*
 * Shows the bug report page and connects BugReportForm to a BugReportViewModel, taken from the
 * caller or, when that is null, from Hilt. The form sends every intent to processIntent. The
 * screen collects uiState to draw the form and collects shareIntent to open a finished report,
 * which it does only once.
 */
package com.branerio.app.minus.presentation.ui.settings.bugreport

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.branerio.app.minus.R

/** The bug report page: the form under a collapsing top bar; a built report is handed to the share sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BugReportScreen(onNavigateBack: () -> Unit, viewModel: BugReportViewModel?) {
    val model = viewModel ?: hiltViewModel()
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val shareIntent by model.shareIntent.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The value is cleared before the activity starts, so each intent is started only once.
    // Clearing it to null restarts this effect, which then returns at once.
    LaunchedEffect(shareIntent) {
        val intent = shareIntent ?: return@LaunchedEffect
        model.shareIntent.value = null
        context.startActivity(intent)
    }
    // nestedScroll on the Scaffold lets the form's vertical scrolling collapse the large top bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                title = { Text(stringResource(R.string.bug_report_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                },
                scrollBehavior = scrollBehavior,
            )
        },
    ) { padding ->
        BugReportForm(uiState, padding, model::processIntent)
    }
}
