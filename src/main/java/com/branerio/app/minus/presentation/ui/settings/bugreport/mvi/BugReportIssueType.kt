package com.branerio.app.minus.presentation.ui.settings.bugreport.mvi

/** What kind of problem a bug report is about, with the label the form shows. */
enum class BugReportIssueType(val label: String) {
    BUG("Something is wrong"),
    CRASH("The app closed"),
    DISPLAY("Looks wrong"),
    OTHER("Other"),
}
