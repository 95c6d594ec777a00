package com.branerio.app.minus.data.repository
