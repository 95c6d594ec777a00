package com.branerio.app.minus.presentation.ui.theme.component.date
