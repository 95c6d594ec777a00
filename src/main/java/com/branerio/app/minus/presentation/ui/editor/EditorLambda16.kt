package com.branerio.app.minus.presentation.ui.editor
