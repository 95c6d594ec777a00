package com.branerio.app.minus.wearsync

/** The phone's listener for the watch's messages, a singleton the Dagger component builds with no arguments; the first commit gives it no behaviour. */
class PhoneWearMessageListener
